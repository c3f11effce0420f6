package me.tellavio.es;

import me.tellavio.es.events.PlayerJoin;
import me.tellavio.es.events.ProjectileLaunch;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

/**
 * Registers the join and EnderTracker listeners; InvClick registers itself.
 */
public class EventManager {
	public static void registerEvents(Main plugin){
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerJoin(), plugin);
		pm.registerEvents(new ProjectileLaunch(), plugin);
	}
}
