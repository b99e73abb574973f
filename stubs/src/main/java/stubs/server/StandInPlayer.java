// Stand-in for a Minecraft server: an online player with a position, health, an inventory of 36
// slots (slot 0 held), and the messages and particles it was shown.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInPlayer extends StandInSender implements Player {
	/** Each particle shown, as "HEART at 11.0 64.0 -1.0 x1". */
	public final List<String> particles = new ArrayList<>();
	private final Location location;
	private final StandInInventory inventory = new StandInInventory();
	private double health = 20;

	StandInPlayer(StandInServer server, String name, Location location) {
		super(server, name, name);
		this.location = location;
	}

	/** Puts a stack, named when displayName is not null, into the first empty slot. */
	public void give(Material type, int amount, String displayName) {
		ItemStack stack = new ItemStack(type, amount);
		if (displayName != null) {
			ItemMeta meta = stack.getItemMeta();
			meta.setDisplayName(displayName);
			stack.setItemMeta(meta);
		}
		int slot = inventory.firstEmpty();
		if (slot == -1) {
			throw new IllegalStateException(getName() + "'s inventory is full");
		}
		inventory.setItem(slot, stack);
	}

	public Location getLocation() {
		return location;
	}

	public StandInInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Player getPlayer() {
		return this;
	}

	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
		}
		this.health = health;
	}

	public void spawnParticle(Particle particle, double x, double y, double z, int count) {
		String shown = particle + " at " + x + " " + y + " " + z + " x" + count;
		particles.add(shown);
		print("particle " + shown);
	}
}
