package me.eldelin.roleplaycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Slap Command
public class slap implements CommandExecutor{
	
	/**
	 * Sends slap messages naming the held item, then hits the named player within 2 blocks.
	 * Console senders get false.
	 */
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
				// Straight-line distance in blocks; exactly 2 still counts as in range.
				if (playerloc.getWorld() != tploc.getWorld() || playerloc.distance(tploc) > 2) {
					player.sendMessage(ChatColor.DARK_RED+"Player out of range");
				}else {
					if (TP != null) {
						// An empty hand gives the plain message. Otherwise the item's display name
						// is used when it has one, else its material name, e.g.
						// DIAMOND_SWORD.
						if (player.getInventory().getItemInHand().getType() == Material.AIR) {
							player.sendMessage(ChatColor.RED+"you slapped "+TP.getName());
							TP.sendMessage(ChatColor.RED+player.getName()+" slapped you!" );
						}else {
							if (player.getInventory().getItemInMainHand().getItemMeta().hasDisplayName()) {
								TP.sendMessage(ChatColor.RED+player.getName()+" slapped you "+"with a "+player.getInventory().getItemInMainHand().getItemMeta().getDisplayName()+"!" );
								player.sendMessage(ChatColor.RED+"you slapped "+TP.getName() + " with a "+player.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
							}else{
								TP.sendMessage(ChatColor.RED+player.getName()+" slapped you "+"with a "+player.getInventory().getItemInMainHand().getType().toString()+"!" );
								player.sendMessage(ChatColor.RED+"you slapped "+TP.getName() + " with a " + player.getInventory().getItemInMainHand().getType().toString());
							}
						}
						
						// Health is counted in half hearts, and 20 is the default maximum. Health
						// is set back afterwards unless it is then exactly 20, so the hit registers
						// but health ends where it began, e.g. 14 → 13 → 14, even when armour
						// softens the hit or creative mode stops it.
						double health = TP.getHealth();
						TP.damage(1);
						if (TP.getHealth() != 20) {
							TP.setHealth(health);
						}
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
