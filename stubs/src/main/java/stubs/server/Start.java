// Stand-in for a Minecraft server: the start. Loads and enables the plug-in jar named on the
// command line, then runs each line of standard input:
//   join NAME X Y Z [WORLD] | give NAME MATERIAL [AMOUNT [DISPLAY NAME...]] | info NAME
//   NAME /COMMAND [ARGS...] (a player types it) | /COMMAND [ARGS...] (the console types it)
package stubs.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Start {
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.echo = true;
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Start.class.getClassLoader()));
		System.out.println("Enabled " + args[0]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(server, line.trim());
			} catch (RuntimeException e) {
				System.out.println("Can't read '" + line + "': " + e);
			}
		}
	}

	static void run(StandInServer server, String line) {
		// Limit 5 keeps the rest in w[4]: "give bob poppy 2 Red Rose" gives w[4] "Red Rose"; for
		// join, w[4] holds Z and the optional world.
		String[] w = line.split("\\s+", 5);
		if (line.isEmpty()) {
			return;
		} else if (line.startsWith("/")) {
			server.dispatch(server.console, line.substring(1));
		} else if (w[0].equals("join") && w.length == 5) {
			String[] z = w[4].split("\\s+");
			server.join(w[1], z.length > 1 ? z[1] : "world", Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(z[0]));
		} else if (w[0].equals("give") && w.length >= 3) {
			player(server, w[1]).give(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1,
					w.length > 4 ? w[4] : null);
		} else if (w[0].equals("info") && w.length == 2) {
			StandInPlayer player = player(server, w[1]);
			System.out.println(player.getName() + " at " + player.getLocation().getX() + " " + player.getLocation().getY()
					+ " " + player.getLocation().getZ() + ", health " + player.getHealth());
			ItemStack[] slots = player.getInventory().slots;
			for (int slot = 0; slot < slots.length; slot++) {
				if (slots[slot] != null) {
					System.out.println("  slot " + slot + ": " + slots[slot].getType() + " x" + slots[slot].getAmount()
							+ (slots[slot].hasItemMeta() ? " named " + slots[slot].getItemMeta().getDisplayName() : ""));
				}
			}
		} else if (w.length > 1 && w[1].startsWith("/")) {
			// "bob /hug alice" runs "hug alice" as bob.
			server.dispatch(player(server, w[0]), line.substring(line.indexOf('/') + 1));
		} else {
			System.out.println("Can't read '" + line + "'");
		}
	}

	private static StandInPlayer player(StandInServer server, String name) {
		for (StandInPlayer player : server.players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException("no player " + name);
	}
}
