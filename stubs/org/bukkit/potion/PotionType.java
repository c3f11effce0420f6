/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.potion;

public enum PotionType {
	JUMP(11);

	final int damageValue;

	PotionType(int damageValue) {
		this.damageValue = damageValue;
	}
}
