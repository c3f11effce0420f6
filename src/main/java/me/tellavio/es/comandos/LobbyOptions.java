/*
 * Command executor that, for a player holding lobbyoptions.command, opens a six-row chest menu of
 * eight option items whose titles and names come from the plugin config. Two static builders,
 * TrackerGUI and HatMenu, open a head list of everyone else online and a twelve-block hat menu;
 * they read the config through the static plugin reference the constructor stores. Every menu is a
 * fresh inventory with no holder, built on each call, and this class only places items and handles
 * no clicks.
 */
package me.tellavio.es.comandos;

import java.util.Arrays;
import java.util.List;

import me.tellavio.es.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class LobbyOptions implements CommandExecutor{
	/**
	 * Reloaded from the ShowLore key on every MainMenu call; a missing key reads as false, so no
	 * lore lines are added.
	 */
	Boolean showLore;
	/**
	 * Static so TrackerGUI and HatMenu can reach the config without an instance; it stays null
	 * until a LobbyOptions is constructed, and each new instance replaces it.
	 */
	static Main plugin;

	public LobbyOptions(Main instance) {
		plugin = instance;
	}

	   List<String> lore1 = Arrays.asList("Lore 1","Lore 2");
	    @SuppressWarnings("deprecation")
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	        // Anything that is not a player, such as the console, gets the no-permission text,
	        // since the menu needs a player to open on.
	        if(!(sender instanceof Player)){//si quien ejecuta el comando no es un player
	            sender.sendMessage("§cNo permission");
	            return true;
	        }
	        Player p = (Player)sender;
	        if(p.hasPermission("lobbyoptions.command")){//si tiene permiso
	        	MainMenu(p);
	        }else{
	        	p.sendMessage("§cNo permission");
	        }
	        // Returning true in every branch keeps Bukkit from echoing the command's usage
	        // message.
	        return true;
	        }
	    @SuppressWarnings("deprecation")
		public void MainMenu(Player p)
	    {
			// Fifty-four slots make six rows of nine. Each config string falls back to a red error
			// text when its key is missing, and translateAlternateColorCodes turns ampersand codes
			// into colour codes, e.g. "&aLobby" shows as green Lobby.
			Inventory menu = Bukkit.createInventory(null, 54,ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Inventory.Name", ChatColor.RED+"config file error")));//Creando inventario
	    	//Creando items
	    	
	    	ItemStack vanish = new ItemStack(Material.REDSTONE_TORCH_ON);
	    	ItemMeta vanishm = vanish.getItemMeta();
	    	vanishm.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ItemName.HidePlayers", ChatColor.RED+"config file error")));
	    	showLore = plugin.getConfig().getBoolean("ShowLore");
			if(showLore){
	    	vanishm.setLore(Arrays.asList("§6Reduce el lagg de tu pc"));
			}
			vanish.setItemMeta(vanishm);
	    	
	    	ItemStack visible = new ItemStack(Material.WATCH);
	    	ItemMeta visiblem = visible.getItemMeta();
	    	visiblem.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("ItemName.ShowPlayers", ChatColor.RED+"config file error")));
	    	
	    	if(showLore){
		    	visiblem.setLore(Arrays.asList("§6Mostrara de nuevo a los jugadores"));
	    	}
	    	visible.setItemMeta(visiblem);
	    	
	    	ItemStack desactivar = new ItemStack(Material.CAKE);
	    	// This meta starts as a copy of the watch's; its name is replaced next and its lore is
	    	// either replaced or was never set, so nothing from the watch remains.
	    	ItemMeta desm = visible.getItemMeta();
	    	desm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("ItemName.DisableRainbow", ChatColor.RED+"config file error")));
	    	if(showLore){
	    		desm.setLore(Arrays.asList("§6Elimina el efecto"));
	    	}
	    	desactivar.setItemMeta(desm);
	    	
	    	ItemStack info = new ItemStack(Material.PAPER);
	    	// Likewise copied from the torch's meta, with name and lore overwritten the same way.
	    	ItemMeta infom = vanish.getItemMeta();
	    	infom.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("ItemName.ServerInfo", ChatColor.RED+"config file error")));
	    	if(showLore){
	    		infom.setLore(Arrays.asList("§6http://www.servidor.example"));		
	    	}
	    	info.setItemMeta(infom);
	    	
	    	ItemStack cuero = new ItemStack(Material.LEATHER_HELMET);
	    	ItemMeta cuerom = cuero.getItemMeta();
	    	cuerom.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("ItemName.RainbowArmor", ChatColor.RED+"config file error")));
	    	if(showLore){
	    		cuerom.setLore(Arrays.asList("§6Armadura flosforescente"));
	    	}
	    	cuero.setItemMeta(cuerom);
	    	
	    	ItemStack bru = new ItemStack(Material.COMPASS);
	    	ItemMeta brum = bru.getItemMeta();
	    	brum.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("ItemName.PlayerTeleporter", ChatColor.RED+"config file error")));
	    	if(showLore){
	    		brum.setLore(Arrays.asList("§6Despliega un menu con los jugadores online"));
	    	}
	    	bru.setItemMeta(brum);
	    	
	    	// Deprecated potion API: a level-2 jump potion turned into a one-item stack, so the
	    	// slot shows a potion rather than a plain block.
	    	Potion salto = new Potion(PotionType.JUMP, 2);
	    	ItemStack ep = salto.toItemStack(1);
	    	ItemMeta epm = ep.getItemMeta();
	    	epm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("ItemName.JumpEffect", ChatColor.RED+"config file error")));
	    	if(showLore){
	    		epm.setLore(Arrays.asList("§cDoble salto"));
	    	}
	    	ep.setItemMeta(epm);
	    	
	    	ItemStack hat = new ItemStack(Material.TNT);
	    	ItemMeta hatm = hat.getItemMeta();
	    	// Unlike the others this item never gets lore, and its fallback text is the shorter
	    	// cfg file error.
	    	hatm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("ItemName.HatMenu", ChatColor.RED+"cfg file error")));
	    	hat.setItemMeta(hatm);
	    	
		    // Slot index is row times nine plus column: 10, 12, 14, 16 sit in the second row at
		    // columns 1, 3, 5, 7; 20, 22, 24 in the third at 2, 4, 6; 28 in the fourth at column
		    // 1. E.g. 22 = 2*9+4.
		    menu.setItem(14, info);
	    	menu.setItem(20, desactivar);
	    	menu.setItem(10, vanish);
	    	menu.setItem(12, visible);
	    	menu.setItem(22, ep);
	    	menu.setItem(16, cuero);
	    	menu.setItem(24, bru);
	    	menu.setItem(28, hat);
	    	p.openInventory(menu);
	    	
	    }
	    public static void TrackerGUI(Player p){
			// No fallback title here, unlike the other menus, so Inventory.TPInv must be present
			// in the config.
			Inventory inv = Bukkit.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Inventory.TPInv")));
			p.playSound(p.getLocation(), Sound.CLICK, 4, 4);

			for(Player a : Bukkit.getOnlinePlayers()){
				// Skips the viewer itself so only other players get a head.
				if(a != p.getPlayer()){
					String name = a.getPlayer().getName();
					// Data value 3 selects the player-head variant of the skull item, the one
					// whose skin setOwner changes.
					ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta meta = (SkullMeta) item.getItemMeta();
					
					meta.setDisplayName(name);
					meta.setOwner(a.getName());
		
					item.setItemMeta(meta);
					// addItem fills the first empty slot, so heads appear in online-list order
					// from slot 0; past 54 other players the extra heads come back from addItem
					// and are not shown.
					inv.addItem(item);
				}
			}
			p.openInventory(inv);
		}
	public static void HatMenu(Player p){
		// The title comes from Inventory.HatMenu, while each block's name comes from its own
		// MenuHat key.
		Inventory menus = Bukkit.createInventory(null, 54,ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Inventory.HatMenu", ChatColor.RED+"config file error")));
    	
		ItemStack tnt = new ItemStack(Material.TNT);
    	ItemMeta tntm = tnt.getItemMeta();
    	tntm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.TNT", ChatColor.RED+"config file error")));
    	tnt.setItemMeta(tntm);
    	
    	ItemStack nen = new ItemStack(Material.WATER_LILY);
    	ItemMeta nenm = nen.getItemMeta();
    	nenm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.Lily", ChatColor.RED+"config file error")));
    	nen.setItemMeta(nenm);
    	
    	ItemStack tela = new ItemStack(Material.WEB);
    	ItemMeta telam = tela.getItemMeta();
    	telam.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.Cobweb", ChatColor.RED+"config file error")));
    	tela.setItemMeta(telam);
    	
    	ItemStack chest = new ItemStack(Material.CHEST);
    	ItemMeta chestm = chest.getItemMeta();
    	chestm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.Chest", ChatColor.RED+"config file error")));
    	chest.setItemMeta(chestm);
    	
    	ItemStack obs = new ItemStack(Material.OBSIDIAN);
    	ItemMeta obsm = obs.getItemMeta();
    	obsm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.Obsidian", ChatColor.RED+"config file error")));
    	obs.setItemMeta(obsm);
    	
    	ItemStack wb = new ItemStack(Material.WORKBENCH);
    	ItemMeta wbm = wb.getItemMeta();
    	wbm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.WorkBench", ChatColor.RED+"config file error")));
    	wb.setItemMeta(wbm);
    	
    	ItemStack dia = new ItemStack(Material.DIAMOND_BLOCK);
    	ItemMeta diam = dia.getItemMeta();
    	diam.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.Diamond", ChatColor.RED+"config file error")));
    	dia.setItemMeta(diam);
    	
    	ItemStack bed = new ItemStack(Material.BEDROCK);
    	ItemMeta bedr = bed.getItemMeta();
    	bedr.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.Bedrock", ChatColor.RED+"config file error")));
    	bed.setItemMeta(bedr);
    	
    	ItemStack cac = new ItemStack(Material.CACTUS);
    	ItemMeta cacm = cac.getItemMeta();
    	cacm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.Cactus", ChatColor.RED+"config file error")));
    	cac.setItemMeta(cacm);
    	
    	ItemStack glo = new ItemStack(Material.GLOWSTONE);
    	ItemMeta glow = glo.getItemMeta();
    	glow.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.GlowStone", ChatColor.RED+"config file error")));
    	glo.setItemMeta(glow);
    	
    	ItemStack baner = new ItemStack(Material.BANNER);
    	ItemMeta banerm = baner.getItemMeta();
    	banerm.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.Banner", ChatColor.RED+"config file error")));
    	baner.setItemMeta(banerm);
    	
    	ItemStack dis = new ItemStack(Material.DISPENSER);
    	ItemMeta dism = dis.getItemMeta();
    	dism.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("MenuHat.Dispenser", ChatColor.RED+"config file error")));
    	dis.setItemMeta(dism);
    	
    	// Twelve blocks: slots 10 to 16 fill columns 1 to 7 of the second row, and 19 to 23 fill
    	// columns 1 to 5 of the third row.
    	menus.setItem(10, tnt);
    	menus.setItem(11, nen);
    	menus.setItem(12, tela);
    	menus.setItem(13, chest);
    	menus.setItem(14, obs);
    	menus.setItem(15, wb);
    	menus.setItem(16, dia);
    	menus.setItem(19, bed);
    	menus.setItem(20, cac);
    	menus.setItem(21, glo);
    	menus.setItem(22, baner);
    	menus.setItem(23, dis);
    	
    	
    	// Names are read from the config on each call, so nothing is cached between openings.
    	p.openInventory(menus);
    	
	  }
	
}
