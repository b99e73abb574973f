/*
 * Lets a player kiss a named online player in the same world who is at most two blocks away. Both
 * players get a message, and each sees a scatter of heart particles around their own position. The
 * checks run in order: missing name, unknown name, then range. Each failure messages only the
 * sender. Player senders always get true and other senders get false, so the usage text appears
 * only for non-player senders.
 */
package me.eldelin.roleplaycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Kiss Command
public class kiss implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// With no argument there is no name to look up, so the generic not-found message is
			// sent without a name.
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
				// The || short-circuits, so distance, which throws for locations in different
				// worlds, only runs within one world. A target 2.0 blocks away passes and one 2.01
				// away fails.
				if (playerloc.getWorld() != tploc.getWorld() || playerloc.distance(tploc) > 2) {
					player.sendMessage(ChatColor.DARK_RED+"Player out of range");
				}else {
					if (TP != null) {
						player.sendMessage(ChatColor.LIGHT_PURPLE+"you kissed "+TP.getName());
						// A second ChatColor code just before the heart symbol makes it red, while
						// the text before it stays light purple.
						TP.sendMessage(ChatColor.LIGHT_PURPLE+player.getName()+" kissed you!! "+ChatColor.RED+"<3");
						// Player.spawnParticle shows a particle only to that player, so these
						// sixteen hearts are seen by the sender alone. Each heart is one particle
						// at the sender's block coordinates plus an x and z offset between -5 and
						// +5, at foot height. Block coordinates are floored: a sender at x 10.7, z
						// -3.2 stands in block 10, -4, so this first heart lands at x 11, z -2.
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()+1, player.getLocation().getBlockY(), player.getLocation().getBlockZ()+2, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()+2, player.getLocation().getBlockY(), player.getLocation().getBlockZ()-3, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()+3, player.getLocation().getBlockY(), player.getLocation().getBlockZ()+1, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()+4, player.getLocation().getBlockY(), player.getLocation().getBlockZ()-4, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()-1, player.getLocation().getBlockY(), player.getLocation().getBlockZ()-4, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()-2, player.getLocation().getBlockY(), player.getLocation().getBlockZ()+3, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()-3, player.getLocation().getBlockY(), player.getLocation().getBlockZ()-2, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()-4, player.getLocation().getBlockY(), player.getLocation().getBlockZ()+1, 1 ); 
						// The offsets are not symmetric, and this one sits next to the -4,+1 heart
						// above, so the hearts form an irregular scatter rather than a circle.
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()-3, player.getLocation().getBlockY(), player.getLocation().getBlockZ()+1, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()-5, player.getLocation().getBlockY(), player.getLocation().getBlockZ()+2, 1 );  
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()+2, player.getLocation().getBlockY(), player.getLocation().getBlockZ()+3, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()+3, player.getLocation().getBlockY(), player.getLocation().getBlockZ()+4, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()+2, player.getLocation().getBlockY(), player.getLocation().getBlockZ()-1, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()-4, player.getLocation().getBlockY(), player.getLocation().getBlockZ()-2, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()+5, player.getLocation().getBlockY(), player.getLocation().getBlockZ()-3, 1 ); 
						player.spawnParticle(Particle.HEART, player.getLocation().getBlockX()-2, player.getLocation().getBlockY(), player.getLocation().getBlockZ()-4, 1 ); 
						//Other Player kiss particle effect........ 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()+1, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()+2, 1 ); 
						// The target gets the same sixteen offsets in the same order, around their
						// own block position and visible only to them, so neither player sees the
						// other's hearts.
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()+2, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()-3, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()+3, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()+1, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()+4, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()-4, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()-1, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()-4, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()-2, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()+3, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()-3, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()-2, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()-4, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()+1, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()-3, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()+1, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()-5, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()+2, 1 );  
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()+2, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()+3, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()+3, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()+4, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()+2, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()-1, 1 ); 		
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()-4, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()-2, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()+5, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()-3, 1 ); 
						TP.spawnParticle(Particle.HEART, TP.getLocation().getBlockX()-2, TP.getLocation().getBlockY(), TP.getLocation().getBlockZ()-4, 1 ); 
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
