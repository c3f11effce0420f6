/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.potion;

public enum PotionEffectType {
	JUMP
}
