package me.eldelin.roleplaycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Laugh Command
public class laugh implements CommandExecutor{
	/**
	 * Broadcasts to every online player. With no argument it says the sender laughed, and with
	 * "atthat" as the first word it says they laughed at that. Console senders get false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		if (args.length == 0) {
			Bukkit.broadcastMessage(ChatColor.DARK_GRAY+"*"+ChatColor.DARK_GRAY+ player.getName()+" laughed*");
		}
		if (args.length != 0) {
			// The lowercase comparison accepts any letter case, e.g. "AtThat". Any other first
			// word broadcasts nothing.
			if (args[0].contentEquals("atthat") || args[0].toLowerCase().contentEquals("atthat")) {
				Bukkit.broadcastMessage(ChatColor.DARK_GRAY+"*"+ChatColor.DARK_GRAY+ player.getName()+" laughed at that*");
			}
		}

		return true;
	}
}
