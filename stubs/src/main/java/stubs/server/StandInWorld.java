// Stand-in for a Minecraft server: a world, known by its name.
package stubs.server;

import org.bukkit.World;

public class StandInWorld implements World {
	private final String name;

	StandInWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
