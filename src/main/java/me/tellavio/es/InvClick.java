/*
 * Handles clicks in three chest menus whose titles come from the plugin config: a teleport menu, a
 * hat menu and a main options menu. A click is matched by comparing the open inventory's name,
 * case ignored, with the configured title after & colour codes are translated. The three checks
 * run one after another, so if two config keys share a title, both branches run. The teleport
 * branch reads a player name from the clicked icon, the hat branch puts a block on the player's
 * head, and the main branch acts on the icon's material. The static activado list records who has
 * rainbow armour on, and it is checked before that armour is switched on or off.
 */
package me.tellavio.es;

import java.util.ArrayList;

import me.tellavio.es.comandos.LobbyOptions;
import me.tellavio.es.efectos.RainbowArmor;
import me.tellavio.es.utils.HATGui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Only the constructor taking Main registers the listener and sets plugin, which every branch of
 * the handler reads for its menu titles.
 */
public class InvClick implements Listener {
	
	private Main plugin;
	private LobbyOptions menus;
	private HATGui openhat;
	
    /**
     * Players whose rainbow armour is active. LEATHER_HELMET adds a player here and CAKE removes
     * them.
     */
    public static ArrayList<Player> activado = new ArrayList<Player>();
	
	public InvClick(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	public InvClick(LobbyOptions menus) {
		this.menus = menus;
	}
	public InvClick(HATGui openhat) {
		this.openhat = openhat;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event)
	{
	  // Config titles are written with & codes, and translating them lets them match the title as
	  // the client shows it.
	  if (event.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Inventory.TPInv"))))
	  {
	    Player p = (Player)event.getWhoClicked();
	    // Slot equal to raw slot means the click landed in the menu itself rather than the
	    // player's own inventory below. Items without meta have no display name to read.
	    if ((event.getSlot() == event.getRawSlot()) && (event.getCurrentItem() != null) && (event.getCurrentItem().hasItemMeta()))
	    {
	      // Removing colour codes turns a coloured display name into the bare player name that
	      // getPlayerExact looks up.
	      String playername = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName());
	      Player target = Bukkit.getPlayerExact(playername);
	      if (target != null)
	      {
	        event.setCancelled(true);
	        p.teleport(target);
	        p.sendMessage("§aTe has teletransportado!");
	        p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 4.0F, 4.0F);
	      }
	      // The click is cancelled even when no such player is online, so icons cannot be taken
	      // out of the menu.
	      event.setCancelled(true);
	    }
	  }
	  if (event.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Inventory.HatMenu"))))
	  {
	    Player p = (Player)event.getWhoClicked();
	    // A click outside the window has no item.
	    if (event.getCurrentItem() == null) {
	      event.setCancelled(true);
	      return;
	    }
	    // TNT needs no permission, unlike the hats inside the permission check below.
	    if (event.getCurrentItem().getType() == Material.TNT) {
	      p.getInventory().setHelmet(new ItemStack(Material.TNT));
	    }
	    // A player without permission only gets a message, though a TNT helmet may already have
	    // been set above.
	    if (p.hasPermission("lobbyoptions.hats"))
	    {
	      if (event.getCurrentItem().getType() == Material.WATER_LILY) {
	        p.getInventory().setHelmet(new ItemStack(Material.WATER_LILY));
	      }
	      if (event.getCurrentItem().getType() == Material.WEB) {
	        p.getInventory().setHelmet(new ItemStack(Material.WEB));
	      }
	      if (event.getCurrentItem().getType() == Material.CHEST) {
	        p.getInventory().setHelmet(new ItemStack(Material.CHEST));
	      }
	      if (event.getCurrentItem().getType() == Material.OBSIDIAN) {
	        p.getInventory().setHelmet(new ItemStack(Material.OBSIDIAN));
	      }
	      if (event.getCurrentItem().getType() == Material.WORKBENCH) {
	        p.getInventory().setHelmet(new ItemStack(Material.WORKBENCH));
	      }
	      if (event.getCurrentItem().getType() == Material.BEDROCK) {
	        p.getInventory().setHelmet(new ItemStack(Material.BEDROCK));
	      }
	      if (event.getCurrentItem().getType() == Material.CACTUS) {
	        p.getInventory().setHelmet(new ItemStack(Material.CACTUS));
	      }
	      if (event.getCurrentItem().getType() == Material.DIAMOND_BLOCK) {
	        p.getInventory().setHelmet(new ItemStack(Material.DIAMOND_BLOCK));
	      }
	      if (event.getCurrentItem().getType() == Material.GLOWSTONE) {
	        p.getInventory().setHelmet(new ItemStack(Material.GLOWSTONE));
	      }
	      if (event.getCurrentItem().getType() == Material.BANNER) {
	        p.getInventory().setHelmet(new ItemStack(Material.BANNER));
	      }
	      if (event.getCurrentItem().getType() == Material.DISPENSER) {
	        p.getInventory().setHelmet(new ItemStack(Material.DISPENSER));
	      }
	    }
	    else
	    {
	      p.sendMessage("§cNo permission");
	    }
	    // Cancelling keeps the icon in the menu. The helmet is a new ItemStack of one block, not
	    // the clicked icon.
	    event.setCancelled(true);
	  }
	  // If Inventory.Name is missing, a red error string is used instead, so the comparison still
	  // has a value.
	  if (event.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Inventory.Name", ChatColor.RED + "config file error")))) {
	      Player player = (Player) event.getWhoClicked();
	      // The click is cancelled before any branch, so no icon can be moved out of this menu.
	      event.setCancelled(true);
	      // Empty slots, air and icons without meta close the menu and do nothing else.
	      if ((event.getCurrentItem() == null) || (event.getCurrentItem().getType() == Material.AIR) || (!event.getCurrentItem().hasItemMeta())){
	          player.closeInventory();
	          return;
	      }
	      // Any material not listed reaches default and closes the menu. The listed cases leave it
	      // open.
	      switch (event.getCurrentItem().getType()) {
	          case COMPASS: 
	              if (player.hasPermission("lobbyoptions.playertracker")) {
	                  LobbyOptions.TrackerGUI(player);
	              } else {
	                  player.sendMessage("§cNo permission.");
	              }
	              break;
	          case REDSTONE_TORCH_ON: 
	              if (player.hasPermission("lobbyoptions.vanish")) {
	                  Vanish.hidePlayers(player);
	              } else {
	                  player.sendMessage("§cNo permission.");
	              }
	              break;
	          case WATCH: 
	              if (player.hasPermission("lobbyoptions.show")) {
	                  Vanish.showPlayers(player);
	              } else {
	                  player.sendMessage("§cNo permission.");
	              }
	              break;
	          case TNT: 
	              if (player.hasPermission("lobbyoptions.hats")) {
	                  LobbyOptions.HatMenu(player);
	              } else {
	                  player.sendMessage("§cNo permission");
	              }
	              break;
	          case PAPER: 
	          // Anyone can use this entry, because no permission is checked here.
	          player.sendMessage("§bPara mas informacion entra a la web: §awww.servidor.example");
	          break;
	          case LEATHER_HELMET: 
	              if (player.hasPermission("lobbyoptions.rainbowarmor")) {
	                  // This guard keeps one entry per player and stops randomarmor from being
	                  // started twice.
	                  if (!activado.contains(player)) {
	                      activado.add(player);
	                      player.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	                      player.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
	                      player.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
	                      player.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
	                      // randomarmor receives the player after plain leather pieces have been
	                      // put in all four armour slots.
	                      RainbowArmor.randomarmor(player);
	                  } else {
	                      player.sendMessage("§cYa tienes el efecto activado!");
	                  }
	              } else {
	                  player.sendMessage("§cNo permission.");
	              }
	              break;
	          case CAKE: 
	        	  // Turns the rainbow armour off and strips the armour
	        	  if (activado.contains(player)) {
	        	        activado.remove(player);
	        	        // Cancels the task id stored in RainbowArmor.task, then empties all four
	        	        // armour slots whatever they hold.
	        	        Bukkit.getScheduler().cancelTask(RainbowArmor.task);
	        	        player.getInventory().setHelmet(new ItemStack(Material.AIR));
	        	        player.getInventory().setChestplate(new ItemStack(Material.AIR));
	        	        player.getInventory().setLeggings(new ItemStack(Material.AIR));
	        	        player.getInventory().setBoots(new ItemStack(Material.AIR));
	        	      }
	              break;
	          case POTION: 
	              if (player.hasPermission("lobbyoptions.jump")) {
	                  // 4000 ticks is 200 seconds at 20 ticks per second. Amplifier 2 means Jump
	                  // Boost level III.
	                  player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 4000, 2));
	              } else {
	                  player.sendMessage("§cNo permission.");
	              }
	              break;
	          default:
	              player.closeInventory();
	              break;
	      }
	  }
	}
}
