/*
 * Enables the plugin by printing a start-up line to standard output and then binding ten command
 * names to new executor objects from the commands package, one per name. After that, Bukkit calls
 * the matching executor's onCommand whenever one of these commands is run.
 */
package me.eldelin.roleplaycommands;

import me.eldelin.roleplaycommands.commands.cry;
import me.eldelin.roleplaycommands.commands.facepalm;
import me.eldelin.roleplaycommands.commands.giverose;
import me.eldelin.roleplaycommands.commands.hug;
import me.eldelin.roleplaycommands.commands.kiss;
import me.eldelin.roleplaycommands.commands.laugh;
import me.eldelin.roleplaycommands.commands.lick;
import me.eldelin.roleplaycommands.commands.poke;
import me.eldelin.roleplaycommands.commands.slap;
import me.eldelin.roleplaycommands.commands.wink;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	@Override
	public void onEnable(){
		System.out.println("Starting Role play plugin...");
		
		// Each name must be declared in the plugin's descriptor, because getCommand returns null
		// for a name it does not know.
		getCommand("slap").setExecutor(new slap());
		getCommand("hug").setExecutor(new hug());
		getCommand("kiss").setExecutor(new kiss());
		getCommand("lick").setExecutor(new lick());
		getCommand("laugh").setExecutor(new laugh());
		getCommand("cry").setExecutor(new cry());
		getCommand("wink").setExecutor(new wink());
		getCommand("poke").setExecutor(new poke());
		getCommand("giverose").setExecutor(new giverose());
		getCommand("facepalm").setExecutor(new facepalm());
	}
}
