/*
 * Dyes the leather armour a player wears one random colour every 5 ticks. The id of the task is
 * kept in task, so the cake item of the menu can cancel it.
 */
package me.tellavio.es.efectos;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class RainbowArmor {
	
	public static int task;
	static Random random = new Random();
	
	public static void randomarmor(Player p){
		task = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Bukkit.getPluginManager().getPlugin("LobbyOptions"), new Runnable() {
			public void run() {
				Color color = Color.fromRGB(random.nextInt(256), random.nextInt(256), random.nextInt(256));
				ItemStack[] armor = p.getInventory().getArmorContents();
				for(ItemStack piece : armor){
					if(piece != null && piece.getItemMeta() instanceof LeatherArmorMeta){
						LeatherArmorMeta meta = (LeatherArmorMeta) piece.getItemMeta();
						meta.setColor(color);
						piece.setItemMeta(meta);
					}
				}
				p.getInventory().setArmorContents(armor);
			}
		}, 0L, 5L);
	}
}
