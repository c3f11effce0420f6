/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion {
	private final PotionType type;
	private final int level;

	public Potion(PotionType type, int level) {
		this.type = type;
		this.level = level;
	}

	/** A drinkable potion: its data holds the type and, from bit 5, the level less one. */
	public ItemStack toItemStack(int amount) {
		return new ItemStack(Material.POTION, amount, (short) (8192 | (level - 1) << 5 | type.damageValue));
	}
}
