/*
 * Lets a player hand a named poppy to an online player in the same world who is at most two blocks
 * away. The checks run in a fixed order: argument given, target online, in range, poppy in hand,
 * free slot. The first check that fails sends the sender a red message. On success the target gets
 * one new poppy named ROSE, and the sender loses one held poppy. Player senders get true, while
 * other senders get false, which makes the server show the usage text.
 */
package me.eldelin.roleplaycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

//Give Rose Command
public class giverose implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// With no argument there is no name to look up, so the sender gets the generic
			// not-found message without a name.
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
				// Worlds are compared before distance because Location.distance throws for
				// locations in different worlds. A target exactly 2 blocks away passes, and one
				// 2.5 blocks away does not.
				if (playerloc.getWorld() != tploc.getWorld() || playerloc.distance(tploc) > 2) {
					player.sendMessage(ChatColor.DARK_RED+"Player out of range");
				}else {
					if (TP != null) {
						if (player.getItemInHand() != null) {
							Material iteminhand = player.getItemInHand().getType();
							ItemStack rosecheck = new ItemStack(iteminhand);
							if (iteminhand == Material.POPPY && rosecheck.getItemMeta().getDisplayName() != "ROSE") {
								// A fresh single poppy is built instead of passing on the held
								// stack, so the target receives exactly one item whatever the
								// sender holds.
								ItemStack rose = new ItemStack(Material.POPPY);
								ItemMeta m = rose.getItemMeta(); 
								m.setDisplayName("ROSE");
								rose.setItemMeta(m);
								// firstEmpty yields -1 when every slot is taken. Otherwise the
								// rose goes straight into that free slot.
								if (TP.getInventory().firstEmpty() != -1) {
									TP.getInventory().setItem(TP.getInventory().firstEmpty(), rose);
									TP.sendMessage(ChatColor.LIGHT_PURPLE+player.getName()+" Gave you a rose!");
									player.sendMessage(ChatColor.RED+"You gave "+TP.getName()+" a rose!");

									// One poppy is taken from the sender. A single poppy is
									// removed outright, and a larger stack keeps its item data and
									// is one smaller, e.g. 5 becomes 4.
									if (player.getInventory().getItemInHand().getAmount() == 1 ) {
										player.getInventory().removeItem(player.getInventory().getItemInHand());
									}else {
										int itemsinhand = player.getInventory().getItemInHand().getAmount();
										ItemStack currentitemhand = player.getInventory().getItemInHand();
										currentitemhand.setAmount(itemsinhand - 1);
										player.getInventory().setItemInHand(currentitemhand);
									}
								}
								else if (TP.getInventory().firstEmpty() == -1 ){
									player.sendMessage(ChatColor.RED+TP.getName()+" Inventory is full!");
								}
							}else{
								player.sendMessage(ChatColor.RED+"You need to be holding a poppy!");
								return true;
							}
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
