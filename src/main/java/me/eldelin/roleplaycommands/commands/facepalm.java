package me.eldelin.roleplaycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Facepalm Command
public class facepalm implements CommandExecutor{
	
	/**
	 * Broadcasts to every online player that the sender facepalmed, whatever words follow. Console
	 * senders get false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			Bukkit.broadcastMessage(ChatColor.DARK_GRAY+"*"+ChatColor.DARK_GRAY+ player.getName()+" facepalmed*");
			return true;
		}
		return false;
	}
}
