// Stand-in for the Bukkit API: a stack of one material, with an optional display name as its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import stubs.server.StandInItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private String displayName = "";

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		displayName = stack.displayName;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** A copy of this stack's meta; null for AIR. */
	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : new StandInItemMeta(displayName);
	}

	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta == null ? "" : meta.getDisplayName();
		return true;
	}

	public boolean hasItemMeta() {
		return !displayName.isEmpty();
	}

	/** True when the other stack is of the same material and meta, whatever its amount. */
	public boolean isSimilar(ItemStack stack) {
		return stack != null && type == stack.type && displayName.equals(stack.displayName);
	}
}
