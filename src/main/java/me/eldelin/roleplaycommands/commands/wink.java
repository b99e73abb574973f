/*
 * Winks at a named online player in the same world within two blocks, sending a dark purple line
 * to each of the two players. Only the sender is told when the name is missing, unknown or too far
 * away. Every player sender gets true, so no usage text shows, and other senders get false.
 */
package me.eldelin.roleplaycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Wink Command
public class wink implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				player.sendMessage(ChatColor.DARK_RED+"Player not found!");
			} else if (args.length != 0) {
				Player TP = null;
				if (Bukkit.getServer().getPlayer(args[0]) == null) {
					player.sendMessage(ChatColor.DARK_RED+"Player "+args[0]+" not found!");
					return true;
				}else{
					TP = player.getServer().getPlayer(args[0]);
				}
				Location tploc = TP.getLocation();
				Location playerloc = player.getLocation();
				// Worlds are tested first because Location.distance throws for locations in
				// different worlds. A target exactly 2 blocks away still counts as in range, and
				// 2.1 does not.
				if (playerloc.getWorld() != tploc.getWorld() || playerloc.distance(tploc) > 2) {
					player.sendMessage(ChatColor.DARK_RED+"Player out of range");
				}else {
					if (TP != null) {
						player.sendMessage(ChatColor.DARK_PURPLE+"you winked at "+TP.getName());
						TP.sendMessage(ChatColor.DARK_PURPLE+player.getName()+" winked at you!");
					}else{
						player.sendMessage(ChatColor.DARK_RED+"Player not found!");
					}
				}
			}
			return true;
		}
		return false;
	}
}
