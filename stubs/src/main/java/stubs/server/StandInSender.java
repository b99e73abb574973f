// Stand-in for a Minecraft server: a command sender that keeps what it receives, in order, and
// prints it in the console run.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class StandInSender implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	final StandInServer server;
	private final String name, tag;

	StandInSender(StandInServer server, String name, String tag) {
		this.server = server;
		this.name = name;
		this.tag = tag;
	}

	public void sendMessage(String message) {
		messages.add(message);
		print(message);
	}

	void print(String text) {
		if (server.echo) {
			System.out.println("[" + tag + "] " + text.replaceAll("\u00A7.", ""));
		}
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}
}
