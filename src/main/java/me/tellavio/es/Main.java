/*
 * Plugin entry point: onEnable starts an EffectLib effect manager, passes the plugin to
 * EventManager and InvClick, prints a banner to standard output, binds three commands to their
 * executors and writes the default config; onDisable does nothing.
 */
package me.tellavio.es;

import de.slikey.effectlib.EffectLib;
import de.slikey.effectlib.EffectManager;

import me.tellavio.es.comandos.GUIPlayer;
import me.tellavio.es.comandos.LobbyOptions;
import me.tellavio.es.comandos.SetHat;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	PluginManager pm;
	
	public void onEnable(){
		pm = Bukkit.getPluginManager();
		
		EffectLib lib = EffectLib.instance();
        new EffectManager(lib); //starting EffectLib
        EventManager.registerEvents(this); //Registrando mis eventos
        new InvClick(this);
		System.out.println("§=========================");
		System.out.println("§cLobby Options se ha iniciado!");
		System.out.println("§cVersion 1.0");
		System.out.println("§b=========================");
		// Each command name must be declared in plugin.yml, or getCommand returns null here.
		this.getCommand("lobbyoptions").setExecutor(new LobbyOptions(this));
		this.getCommand("invgui").setExecutor(new GUIPlayer());
		this.getCommand("sethat").setExecutor(new SetHat());
		saveDefaultConfig();
		saveConfig();
		}
	public void onDisable(){
	}
}
