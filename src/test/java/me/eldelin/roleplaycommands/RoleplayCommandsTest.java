package me.eldelin.roleplaycommands;

import static org.bukkit.ChatColor.AQUA;
import static org.bukkit.ChatColor.DARK_GRAY;
import static org.bukkit.ChatColor.DARK_PURPLE;
import static org.bukkit.ChatColor.DARK_RED;
import static org.bukkit.ChatColor.LIGHT_PURPLE;
import static org.bukkit.ChatColor.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import stubs.server.StandInPlayer;
import stubs.server.StandInServer;

/** Drives the plug-in through the stand-in server, as players typing its commands. */
public class RoleplayCommandsTest {
	/**
	 * Rebuilt before every test, so message lists, inventories and the static Bukkit server never
	 * carry over between tests.
	 */
	private StandInServer server;
	private StandInPlayer alice, bob;

	@Before
	public void enable() throws Exception {
		server = new StandInServer();
		// load reads plugin.yml from the test class path, so every command name dispatched below
		// must be declared there, or dispatch answers "Unknown command".
		server.load(getClass().getClassLoader());
		// alice and bob stand 1 block apart in the same world, well inside the range the targeted
		// commands accept.
		alice = server.join("alice", 0, 64, 0);
		bob = server.join("bob", 1, 64, 0);
	}

	@Test
	public void enablingGivesEachDeclaredCommandAnExecutor() {
		for (String name : new String[] { "slap", "hug", "kiss", "lick", "laugh", "cry", "wink", "poke", "giverose", "facepalm" }) {
			// If a command's executor was never set, PluginCommand.execute throws, and dispatch
			// turns that into the internal-error line checked below.
			server.dispatch(alice, name + " bob");
		}
		// contains compares whole lines, so these checks only rule out the two exact replies of
		// dispatch.
		assertFalse(alice.messages.isEmpty());
		assertFalse(alice.messages.contains("Unknown command"));
		assertFalse(alice.messages.contains("An internal error occurred while attempting to perform this command"));
	}

	@Test
	public void slapNamesTheHeldItemAndLeavesHealthWhereItBegan() {
		// Health starts below the maximum of 20, so a slap that healed would show in the final
		// check just as one that hurt would.
		bob.setHealth(14);
		server.dispatch(alice, "slap bob");
		// alice's inventory is empty, so give puts the unnamed sword into slot 0, her hand; the
		// first slap went out with the AIR stack that an empty hand returns.
		alice.give(Material.DIAMOND_SWORD, 1, null);
		server.dispatch(alice, "slap bob");
		// Emptying slot 0 lets the named sword land in the hand again, so the third message shows
		// the display name in place of the material.
		alice.getInventory().setItemInHand(null);
		alice.give(Material.DIAMOND_SWORD, 1, "Fish");
		server.dispatch(alice, "slap bob");
		assertEquals(Arrays.asList(RED + "you slapped bob", RED + "you slapped bob with a DIAMOND_SWORD", RED + "you slapped bob with a Fish"), alice.messages);
		assertEquals(Arrays.asList(RED + "alice slapped you!", RED + "alice slapped you with a DIAMOND_SWORD!", RED + "alice slapped you with a Fish!"), bob.messages);
		assertEquals(14, bob.getHealth(), 0);
	}

	@Test
	public void hugTellsBoth() {
		assertToldBoth("hug", LIGHT_PURPLE + "you hugged bob", LIGHT_PURPLE + "alice Hugged you!! <3");
	}

	@Test
	public void lickTellsBoth() {
		assertToldBoth("lick", DARK_PURPLE + "you licked bob", DARK_PURPLE + "alice licked you!");
	}

	@Test
	public void winkTellsBoth() {
		assertToldBoth("wink", DARK_PURPLE + "you winked at bob", DARK_PURPLE + "alice winked at you!");
	}

	@Test
	public void pokeTellsBoth() {
		assertToldBoth("poke", AQUA + "you poked at bob", AQUA + "alice poked you!");
	}

	@Test
	public void kissShowsEachPlayerSixteenHeartsAroundItself() {
		StandInPlayer romeo = server.join("romeo", 10.5, 64, -2.5), juliet = server.join("juliet", 11.5, 64, -2.5);
		server.dispatch(romeo, "kiss juliet");
		assertEquals(Collections.singletonList(LIGHT_PURPLE + "you kissed juliet"), romeo.messages);
		assertEquals(Collections.singletonList(LIGHT_PURPLE + "romeo kissed you!! " + RED + "<3"), juliet.messages);
		for (StandInPlayer player : Arrays.asList(romeo, juliet)) {
			// Both players see 16 hearts, so the particles are spawned for each of them, not only
			// for the sender.
			assertEquals(16, player.particles.size());
			assertTrue(player.particles.stream().allMatch(p -> p.startsWith("HEART at ") && p.endsWith(" x1")));
		}
		// The first heart sits at the same offset from each player, +0.5 on x and +1.5 on z: romeo
		// at 10.5, -2.5 gives 11.0, -1.0, and juliet at 11.5, -2.5 gives 12.0, -1.0.
		assertEquals("HEART at 11.0 64.0 -1.0 x1", romeo.particles.get(0));
		assertEquals("HEART at 12.0 64.0 -1.0 x1", juliet.particles.get(0));
	}

	@Test
	public void giveroseTurnsOneHeldPoppyIntoARoseInTheTargetsFirstEmptySlot() {
		// bob's slot 0 is filled first, so his first empty slot is 1 and the rose must land there
		// rather than in his hand.
		bob.give(Material.DIAMOND_SWORD, 1, null);
		alice.give(Material.POPPY, 5, null);
		server.dispatch(alice, "giverose bob");
		ItemStack rose = bob.getInventory().slots[1];
		assertEquals(Material.POPPY, rose.getType());
		assertEquals("ROSE", rose.getItemMeta().getDisplayName());
		// Only one poppy leaves alice's stack of 5.
		assertEquals(4, alice.getItemInHand().getAmount());
		assertEquals(Collections.singletonList(RED + "You gave bob a rose!"), alice.messages);
		assertEquals(Collections.singletonList(LIGHT_PURPLE + "alice Gave you a rose!"), bob.messages);
	}

	@Test
	public void giveroseTakesTheLastPoppyAndRefusesWithoutAPoppyOrRoom() {
		alice.give(Material.POPPY, 1, null);
		server.dispatch(alice, "giverose bob");
		// Removing her single poppy empties slot 0, and an empty hand reads as AIR rather than
		// null.
		assertEquals(Material.AIR, alice.getItemInHand().getType());

		server.dispatch(alice, "giverose bob");
		assertEquals(RED + "You need to be holding a poppy!", last(alice));
		// The first rose took bob's empty slot 0, so slot 1 staying empty shows that the refused
		// command gave nothing.
		assertNull(bob.getInventory().slots[1]);

		// Slot 0 is empty again, so these poppies become the held stack.
		alice.give(Material.POPPY, 3, null);
		// The loop stops at -1 because give throws once bob has no empty slot; it fills slots 1 to
		// 35 around the rose in slot 0.
		while (bob.getInventory().firstEmpty() != -1) {
			bob.give(Material.DIAMOND_SWORD, 1, null);
		}
		server.dispatch(alice, "giverose bob");
		assertEquals(RED + "bob Inventory is full!", last(alice));
		// All 3 poppies remain, so the full inventory is checked before a poppy is taken.
		assertEquals(3, alice.getItemInHand().getAmount());
	}

	@Test
	public void laughBroadcastsPlainlyOrAtThatAndNothingForAnotherWordAndRefusesTheConsole() {
		// The console is tried first because every later broadcast also reaches the console's
		// list. A false return makes PluginCommand show the plugin.yml usage.
		server.dispatch(server.console, "laugh");
		assertEquals(Collections.singletonList("/laugh [atthat]"), server.console.messages);
		server.dispatch(alice, "laugh");
		server.dispatch(alice, "laugh AtThat");
		// "loudly" adds no line for anyone: only two of the three commands broadcast, and none of
		// them is answered with the usage.
		server.dispatch(alice, "laugh loudly");
		List<String> expected = Arrays.asList(DARK_GRAY + "*" + DARK_GRAY + "alice laughed*", DARK_GRAY + "*" + DARK_GRAY + "alice laughed at that*");
		assertEquals(expected, alice.messages);
		assertEquals(expected, bob.messages);
	}

	@Test
	public void cryReachesEveryone() {
		assertBroadcast("cry", "alice cried*");
	}

	@Test
	public void facepalmReachesEveryoneWhateverFollows() {
		assertBroadcast("facepalm hard", "alice facepalmed*");
	}

	@Test
	public void commandsThatTakeAPlayerRefuseMissingOrFarTargetsAndTheConsole() {
		// far stands 2.5 blocks from alice and near stands 2, so the accepted range ends between
		// those two distances. away is 1 block off but in world_nether, where Location.distance
		// throws, so the command must answer without letting that exception reach dispatch.
		StandInPlayer far = server.join("far", 2.5, 64, 0), away = server.join("away", "world_nether", 0, 64, 1), near = server.join("near", 0, 64, 2);
		for (String command : new String[] { "slap", "hug", "kiss", "lick", "wink", "poke", "giverose" }) {
			// Both lists are cleared on each pass, so the indexes and counts below belong to one
			// command.
			alice.messages.clear();
			server.console.messages.clear();
			server.dispatch(alice, command);
			server.dispatch(alice, command + " zed");
			server.dispatch(alice, command + " far");
			server.dispatch(alice, command + " away");
			server.dispatch(alice, command + " near");
			// The four bad targets must give the first four lines in this order: no argument,
			// unknown name, too far, other world. The command name is passed as the assertion
			// message.
			assertEquals(command, Arrays.asList(DARK_RED + "Player not found!", DARK_RED + "Player zed not found!", DARK_RED + "Player out of range", DARK_RED + "Player out of range"), alice.messages.subList(0, 4));
			// The fifth line is the reply to near, whatever it says, and it must not be a third
			// out-of-range line.
			assertEquals(command, 5, alice.messages.size());
			assertEquals(command, 2, Collections.frequency(alice.messages, DARK_RED + "Player out of range"));
			assertTrue(command, far.messages.isEmpty() && away.messages.isEmpty());
			server.dispatch(server.console, command + " bob");
			assertEquals(command, Collections.singletonList("/" + command + " <player>"), server.console.messages);
		}
		assertFalse(near.messages.isEmpty());
	}

	/**
	 * Each player gets exactly one line, so the command must tell the two players privately rather
	 * than broadcast, which would reach both of them with the same text.
	 */
	private void assertToldBoth(String command, String toAlice, String toBob) {
		server.dispatch(alice, command + " bob");
		assertEquals(Collections.singletonList(toAlice), alice.messages);
		assertEquals(Collections.singletonList(toBob), bob.messages);
	}

	/**
	 * Both players get the identical single line that a broadcast delivers to everyone online. The
	 * colour code appears twice because the executors build the line that way.
	 */
	private void assertBroadcast(String line, String text) {
		server.dispatch(alice, line);
		List<String> expected = Collections.singletonList(DARK_GRAY + "*" + DARK_GRAY + text);
		assertEquals(expected, alice.messages);
		assertEquals(expected, bob.messages);
	}

	/**
	 * Needs a non-empty list, or get throws IndexOutOfBoundsException.
	 */
	private static String last(StandInPlayer player) {
		return player.messages.get(player.messages.size() - 1);
	}
}
