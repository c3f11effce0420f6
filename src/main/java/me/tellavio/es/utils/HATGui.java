/*
 * Builds and opens a 54-slot menu holding a TNT Hat item. The constructor stores the plugin in a
 * static field, so it must run before HatMenu reads the config.
 */
package me.tellavio.es.utils;

import me.tellavio.es.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HATGui {

	static Main plugin;
	
	public HATGui(Main p) {
		HATGui.plugin = p;
	}
	
	public static void HatMenu(Player p) {
		// The title comes from Inventory.HatMenu with & color codes translated. A missing key
		// falls back to red error text.
		Inventory menus = Bukkit.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Inventory.HatMenu", ChatColor.RED + "config file error")));
		
		ItemStack tnt = new ItemStack(Material.TNT);
		ItemMeta tntm = tnt.getItemMeta();
		tntm.setDisplayName("§cTNT Hat");
		tnt.setItemMeta(tntm);
		
		// Slot 15 is the seventh column of the second row, counting rows of nine from zero.
		menus.setItem(15, tnt);
		
		p.openInventory(menus);
	}
}
