// Stand-in for a Minecraft server: item meta that holds a display name.
package stubs.server;

import org.bukkit.inventory.meta.ItemMeta;

public class StandInItemMeta implements ItemMeta {
	private String displayName;

	public StandInItemMeta(String displayName) {
		this.displayName = displayName;
	}

	public boolean hasDisplayName() {
		return !displayName.isEmpty();
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name == null ? "" : name;
	}
}
