/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private File dataFolder;
	private File configFile;
	private URL defaultConfig;
	private FileConfiguration config;

	/** Called by the server before onEnable; defaultConfig is the config.yml bundled with the plugin. */
	public final void init(Server server, String name, File dataFolder, URL defaultConfig) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
		configFile = new File(dataFolder, "config.yml");
		this.defaultConfig = defaultConfig;
	}

	public Server getServer() {
		return server;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	@Override
	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	/** The command of that name in this plugin's plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		PluginCommand command = server.getPluginCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	/** Loaded on first use from the data folder's config.yml, or the bundled one while that is absent. */
	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				config = new FileConfiguration();
				config.load(configFile.exists() ? configFile.toURI().toURL() : defaultConfig);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = defaultConfig.openStream()) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void onEnable() {
	}

	public void onDisable() {
	}
}
