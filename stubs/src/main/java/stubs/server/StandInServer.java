// Stand-in for a Minecraft server: loads a plug-in through its plugin.yml, keeps the online
// players, and dispatches the commands that players and the console type.
package stubs.server;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	public final List<StandInPlayer> players = new ArrayList<>();
	public final StandInSender console = new StandInSender(this, "CONSOLE", "console");
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final Map<String, StandInWorld> worlds = new HashMap<>();
	/** Whether what players and the console receive is also printed. */
	boolean echo;

	/**
	 * Reads plugin.yml from the loader, declares its commands, becomes Bukkit's server, and creates
	 * and enables the class that main: names.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IllegalArgumentException("no plugin.yml");
			}
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		if (declared != null) {
			for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
				Map<String, Object> properties = entry.getValue();
				String usage = properties == null ? null : (String) properties.get("usage");
				commands.put(entry.getKey().toLowerCase(Locale.ROOT), new PluginCommand(entry.getKey(), usage));
			}
		}
		Bukkit.setServer(this);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** A player comes online at that position in the world named "world". */
	public StandInPlayer join(String name, double x, double y, double z) {
		return join(name, "world", x, y, z);
	}

	/** A player comes online at that position in the named world. */
	public StandInPlayer join(String name, String world, double x, double y, double z) {
		StandInPlayer player = new StandInPlayer(this, name, new Location(worlds.computeIfAbsent(world, StandInWorld::new), x, y, z));
		players.add(player);
		return player;
	}

	/** The sender types a command line, without its slash: "hug bob". */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	/** An exact name, ignoring case, or else the shortest online name that starts with it. */
	public Player getPlayer(String name) {
		String wanted = name.toLowerCase(Locale.ROOT);
		StandInPlayer found = null;
		for (StandInPlayer player : players) {
			String candidate = player.getName().toLowerCase(Locale.ROOT);
			if (candidate.startsWith(wanted) && (found == null || candidate.length() < found.getName().length())) {
				found = player;
			}
		}
		return found;
	}

	public int broadcastMessage(String message) {
		for (StandInPlayer player : players) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}
}
