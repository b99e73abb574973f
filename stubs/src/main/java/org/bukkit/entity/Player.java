// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	Location getLocation();

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	Player getPlayer();

	void damage(double amount);

	double getHealth();

	void setHealth(double health);

	void spawnParticle(Particle particle, double x, double y, double z, int count);
}
