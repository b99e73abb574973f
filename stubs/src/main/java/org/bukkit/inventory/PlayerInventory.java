// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	ItemStack getItemInHand();

	ItemStack getItemInMainHand();

	void setItemInHand(ItemStack stack);

	HashMap<Integer, ItemStack> removeItem(ItemStack... items);

	int firstEmpty();

	void setItem(int index, ItemStack item);
}
