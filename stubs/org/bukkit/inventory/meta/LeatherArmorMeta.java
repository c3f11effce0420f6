/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.inventory.meta;

import org.bukkit.Color;

/** Undyed leather is brown. */
public class LeatherArmorMeta extends ItemMeta {
	private Color color = Color.fromRGB(160, 101, 64);

	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public String toString() {
		return (super.toString() + " colour " + color).trim();
	}
}
