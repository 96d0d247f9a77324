/*
 * Drives each command end to end through the stub host. Server.load reads plugin.yml and enables
 * Main, join and type feed lines to Server.run as if typed at the console, and assertions read
 * back each stub Player's state and recorded messages. Players sit in the static Bukkit registry
 * shared by all tests, but join replaces any player of that name, so each test starts from fresh
 * players with no messages.
 */
package de.sysavio.aio;

import static org.junit.jupiter.api.Assertions.*;

import de.sysavio.aio.boot.Boot;
import de.sysavio.aio.main.Main;

import host.Server;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The plug-in as the stand-in server loads it from plugin.yml, with each line typed as on that server.
 */
class AioTest {
	
	/**
	 * Once per class, because load registers new Command objects and enables Main, which sets
	 * every executor before a test types anything.
	 */
	@BeforeAll
	static void load() throws Exception {
		Server.load();
	}
	
	static Player join(String line) {
		Server.run("join " + line);
		// The first word is the name and the rest are permissions; lookup ignores case, so a later
		// "/feed alex" still finds Alex.
		return Bukkit.getPlayer(line.split(" ")[0]);
	}
	
	/**
	 * Unlike Server.main, exceptions from run are not caught here, so a call such as setFlying
	 * without allowFlight fails the test.
	 */
	static void type(String... lines) {
		for (String line : lines) {
			Server.run(line);
		}
	}
	
	@Test
	void ecOpensTheSendersEnderChestButNothingWithAnArgument() {
		Player steve = join("Steve aio.enderchest");
		// With an argument nothing opens, so the open inventory stays the player's own, which
		// Player opens at construction.
		type("Steve /ec x");
		assertSame(steve.getInventory(), steve.getOpenInventory());
		type("Steve /ec");
		assertSame(steve.getEnderChest(), steve.getOpenInventory());
		// No "/ec" line either, so the executor returned true even for the argument case.
		assertEquals(List.of(), steve.getMessages());
	}
	
	@Test
	void feedFillsFoodOfTheSenderAndANamedPlayer() {
		Player steve = join("Steve aio.feed aio.feed.others"), alex = join("Alex");
		// hurt sets health 20 and food 3 or 2; "alex" in lower case still reaches Alex, and the
		// reply uses the stored name "Alex".
		type("hurt Steve 20 3", "hurt Alex 20 2", "Steve /feed", "Steve /feed alex");
		assertEquals(20, steve.getFoodLevel());
		assertEquals(20, alex.getFoodLevel());
		assertEquals(List.of(Main.prefix + "Du wurdest gefüttert!", Main.prefix + "Alex wurde gefüttert!"), steve.getMessages());
		assertEquals(List.of(Main.prefix + "Du wurdest gefüttert!"), alex.getMessages());
	}
	
	@Test
	void flyTogglesFlightOfTheSenderAndANamedPlayer() {
		Player steve = join("Steve aio.fly aio.fly.others"), alex = join("Alex");
		type("Steve /fly");
		// setFlying throws unless allowFlight is already true, so the executor must allow flight
		// before starting it.
		assertTrue(steve.getAllowFlight() && steve.isFlying());
		type("Steve /fly", "Steve /fly Alex");
		assertFalse(steve.getAllowFlight() || steve.isFlying());
		assertTrue(alex.getAllowFlight() && alex.isFlying());
		assertEquals(List.of(Main.prefix + "Du kannst nun fliegen!", Main.prefix + "Du kannst nun nicht mehr fliegen!",
				Main.prefix + "Alex kann nun fliegen!"), steve.getMessages());
	}
	
	@Test
	void foodGivesNamedBeefToTheSenderAndANamedPlayer() {
		Player steve = join("Steve aio.food aio.food.others"), alex = join("Alex");
		type("Steve /food", "Steve /food Alex");
		for (Player player : List.of(steve, alex)) {
			// Both inventories start empty, so the 64 named beef land as one stack in slot 0.
			ItemStack beef = player.getInventory().getContents()[0];
			assertEquals(Material.COOKED_BEEF, beef.getType());
			assertEquals(64, beef.getAmount());
			assertEquals("Essen", beef.getItemMeta().getDisplayName());
			assertEquals(Main.prefix + "Dir wurde Essen gegeben!", player.getMessages().get(0));
		}
		assertEquals(Main.prefix + "Alex wurde Essen gegeben!", steve.getMessages().get(1));
	}
	
	@Test
	void healRestoresHealthAndFoodOfTheSenderAndANamedPlayer() {
		Player steve = join("Steve aio.heal aio.heal.others"), alex = join("Alex");
		type("hurt Steve 5 3", "hurt Alex 1 0", "Steve /heal", "Steve /heal Alex");
		for (Player player : List.of(steve, alex)) {
			assertEquals(20.0, player.getHealth());
			assertEquals(20, player.getFoodLevel());
			assertEquals(Main.prefix + "Du wurdest geheilt!", player.getMessages().get(0));
		}
		assertEquals(Main.prefix + "Alex wurde geheilt!", steve.getMessages().get(1));
	}
	
	@Test
	void bootDoesNoWork() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is swapped for a buffer around Boot.main and restored before the check, so even
		// one printed byte fails it.
		System.setOut(new PrintStream(printed));
		Boot.main(new String[0]);
		System.setOut(out);
		assertEquals(0, printed.size());
	}
	
	@Test
	void consoleAndPlayersWithoutPermissionAreRefused() {
		List<String> console = new ArrayList<>();
		Player alex = join("Alex");
		for (String command : List.of("ec", "feed", "fly", "food", "heal")) {
			// Called directly with a sender that records into the list, since Server.run's console
			// only prints.
			Bukkit.commands.get(command).execute(console::add, command, new String[0]);
			type("Alex /" + command);
		}
		// Five refusals, one per command, with no "/label" usage line, so each executor checks the
		// sender before anything else and returns true.
		assertEquals(Collections.nCopies(5, Main.prefix_error + "Diesen Befehl darfst du nur als Spieler ausführen!"), console);
		assertEquals(Collections.nCopies(5, Main.prefix_error + "Für diesen Befehl hast du keine Rechte!"), alex.getMessages());
	}
	
	@Test
	void namingAPlayerNeedsTheOthersPermissionAnOnlineNameAndOneArgument() {
		Player steve = join("Steve aio.feed aio.fly aio.food aio.heal"), alex = join("Alex");
		Player admin = join("Admin aio.feed aio.feed.others aio.fly aio.fly.others aio.food aio.food.others aio.heal aio.heal.others");
		type("hurt Alex 5 3");
		for (String command : List.of("feed", "fly", "food", "heal")) {
			admin.getMessages().clear();
			// Steve lacks the ".others" permission, Nobody is not online, and two names are too
			// many; Steve's refusals are checked after the loop.
			type("Steve /" + command + " Alex", "Admin /" + command + " Nobody", "Admin /" + command + " Alex Steve");
			assertEquals(List.of(Main.prefix_error + "Dieser Spieler ist nicht auf dem Server!", Main.prefix_error + "Falscher Kontext!"),
					admin.getMessages());
		}
		assertEquals(Collections.nCopies(4, Main.prefix_error + "Für diesen Befehl hast du keine Rechte!"), steve.getMessages());
		assertEquals(List.of(), alex.getMessages());
		// Alex keeps the hurt values 5 and 3, no flight and an empty slot 0, so no refused command
		// touched him.
		assertEquals(5.0, alex.getHealth());
		assertEquals(3, alex.getFoodLevel());
		assertFalse(alex.getAllowFlight());
		assertNull(alex.getInventory().getContents()[0]);
	}
	
}
