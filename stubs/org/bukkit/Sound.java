/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit;

public enum Sound {
	CLICK, ENDERMAN_TELEPORT
}
