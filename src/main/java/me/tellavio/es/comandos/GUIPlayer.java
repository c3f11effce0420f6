/*
 * Lets only a player with lobbyoptions.playertracker reach LobbyOptions.TrackerGUI; the console
 * and anyone else get the refusal message.
 */
package me.tellavio.es.comandos;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /invgui opens the player teleporter, like the compass of the main menu.
 */
public class GUIPlayer implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(!(sender instanceof Player)){
			sender.sendMessage("§cNo permission");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("lobbyoptions.playertracker")){
			LobbyOptions.TrackerGUI(p);
		}else{
			p.sendMessage("§cNo permission");
		}
		// Returning true on every path keeps Bukkit from also showing the command's usage text.
		return true;
	}
}
