/*
 * Static helpers that hide or reveal every currently online player for one viewer; later joiners
 * are unaffected.
 */
package me.tellavio.es;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Vanish{
	public static void hidePlayers(Player p){
		for(Player pls : Bukkit.getOnlinePlayers()){
			p.hidePlayer(pls);
		}
	}
	public static void showPlayers(Player p){
		for(Player pls : Bukkit.getOnlinePlayers()){
			p.showPlayer(pls);
		}	
	}
}
