/*
 * Lets permitted players right-click with a blaze rod named EnderTracker to launch an ender pearl
 * that carries them. The cooldown lives in a list of players shared by every event this listener
 * handles: a player is added on use and a delayed task removes them later.
 */
package me.tellavio.es.events;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ProjectileLaunch implements Listener {
	
	/**
	 * Players on cooldown, checked with contains before the rod may fire.
	 */
	List<Player> cooldowns = new ArrayList<Player>();
	
	@EventHandler
	public void enderpearl(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		if(p.hasPermission("lobbyoptions.usetracker")) {
			
			if(p.getItemInHand().getType() == Material.BLAZE_ROD) {
				// The cooldown starts for any interaction while holding a blaze rod, even a left
				// click or an unnamed rod, because the add below sits outside the action and name
				// checks.
				if(!cooldowns.contains(p)) {
					if(p.getInventory().getItemInHand().getType() == Material.BLAZE_ROD && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
						if("§a§lEnderTracker".equals(e.getItem().getItemMeta().getDisplayName())) {
							EnderPearl ep = p.launchProjectile(EnderPearl.class);
							ep.setBounce(false);
							// The first pearl carries the player as a passenger; the second launch
							// below is a separate pearl with no passenger.
							ep.setPassenger(p.getPlayer());
							p.spigot().setCollidesWithEntities(false);
							p.launchProjectile(EnderPearl.class);
						}
					}
					
					cooldowns.add(p);
					// After 60 ticks the task removes the player from the list and tells them the
					// item can be used again.
					Bukkit.getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("LobbyOptions"), new Runnable() {
						public void run() {
							cooldowns.remove(p);
							p.sendMessage("§6Ya puedes volver a usar el item.");
						}
					}, 60);
				}else {
					p.sendMessage("§c§lTienes que esperar 5 segundos para volver a usar este item!");
					// Cancelling the interaction stops its normal effect while the player is on
					// cooldown.
					e.setCancelled(true);
				}
			}
			
			if (!cooldowns.contains(p)) {
				if(p.getInventory().getItemInHand().getType() == Material.BLAZE_ROD && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
					if("§a§lEnderTracker".equals(e.getItem().getItemMeta().getDisplayName())) {
						EnderPearl ep = p.launchProjectile(EnderPearl.class);
						ep.setBounce(false);
						ep.setPassenger(p.getPlayer());
						p.spigot().setCollidesWithEntities(false);
						p.launchProjectile(EnderPearl.class);
					}
				}
			}
			
		}
	}
}
