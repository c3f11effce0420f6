/*
 * Gives players who join with the itemblaze permission a blaze rod named EnderTracker, unless
 * their inventory already holds a matching stack.
 */
package me.tellavio.es.events;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoin implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		ItemStack ep = new ItemStack(Material.BLAZE_ROD);
		ItemMeta epm = ep.getItemMeta();
		epm.setDisplayName("§a§lEnderTracker");
		ep.setItemMeta(epm);
		
		if(p.hasPermission("lobbyoptions.itemblaze")) {
			// Inventory contains with an ItemStack matches type, meta and amount, so a stack of
			// two renamed rods would not count and one more would be added.
			if(p.getInventory().contains(ep)) {
				return;
			}else {
				p.getInventory().addItem(ep);
			}
		}
	}
}
