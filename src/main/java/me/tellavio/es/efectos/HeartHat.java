/*
 * Draws heart particles two blocks above the given player's current location, starting at once and
 * repeating every 20 ticks on the server thread; one task a player, kept in tasks until they leave.
 */
package me.tellavio.es.efectos;

import java.util.HashMap;

import me.tellavio.es.utils.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class HeartHat implements Listener{
	
	public static HashMap<Player, Integer> tasks = new HashMap<Player, Integer>();
	
	public static void start(Player player){
	    if (tasks.containsKey(player)) return;
	    tasks.put(player, Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Bukkit.getPluginManager().getPlugin("LobbyOptions"), new Runnable() {
	        public void run() {
	        	if (!player.isOnline()) {
	        		Bukkit.getScheduler().cancelTask(tasks.remove(player));
	        		return;
	        	}
	        	// The location is read fresh on each run, so the hearts follow the player as they
	        	// move.
	        	ParticleEffect.HEART.display(0, 0, 0, 10, 10, player.getLocation().add(0, 2, 0), 5);
	        }
	    }, 0L, 20L ));
	}
}
