/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.configuration;

public interface ConfigurationSection {
	String getString(String path);

	String getString(String path, String def);

	boolean getBoolean(String path);
}
