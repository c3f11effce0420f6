package me.tellavio.es.comandos;

import me.tellavio.es.efectos.HeartHat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /sethat puts the heart hat on the player: hearts above their head every 20 ticks.
 */
public class SetHat implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(!(sender instanceof Player)){
			sender.sendMessage("§cNo permission");
			return true;
		}
		Player p = (Player)sender;
		if(p.hasPermission("lobbyoptions.hats")){
			HeartHat.start(p);
		}else{
			p.sendMessage("§cNo permission");
		}
		return true;
	}
}
