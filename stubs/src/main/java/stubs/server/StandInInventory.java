// Stand-in for a Minecraft server: a player's 36 slots, of which slot 0 is the held one.
package stubs.server;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements PlayerInventory {
	/** The slots; null where a slot is empty. */
	public final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
	}

	public ItemStack getItemInMainHand() {
		return getItemInHand();
	}

	public void setItemInHand(ItemStack stack) {
		setItem(0, stack);
	}

	/** Takes each item's amount from stacks like it, first slots first; returns what was left. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int wanted = items[i].getAmount();
			for (int slot = 0; slot < slots.length && wanted > 0; slot++) {
				if (items[i].isSimilar(slots[slot])) {
					int taken = Math.min(wanted, slots[slot].getAmount());
					wanted -= taken;
					slots[slot].setAmount(slots[slot].getAmount() - taken);
					if (slots[slot].getAmount() == 0) {
						slots[slot] = null;
					}
				}
			}
			if (wanted > 0) {
				ItemStack rest = new ItemStack(items[i]);
				rest.setAmount(wanted);
				left.put(i, rest);
			}
		}
		return left;
	}

	public int firstEmpty() {
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] == null) {
				return slot;
			}
		}
		return -1;
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item == null || item.getType() == Material.AIR ? null : item;
	}
}
