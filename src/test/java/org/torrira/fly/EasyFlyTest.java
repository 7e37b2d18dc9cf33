package org.torrira.fly;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Server;

class EasyFlyTest {
	
	static final String ENABLED = "§6[EasyFly] §r§aYou can fly now.\n";
	static final String DISABLED = "§6[EasyFly] §r§cYou can no longer fly.\n";
	static final String NOPERM = "§6[EasyFly] §r§cYou may not do that.\n";
	static final String CONSOLE = "[console] §6[EasyFly] §r§cOnly players can fly.\n";
	static final String USAGE = "Usage: /fly [player [on/off]]\n";
	
	@TempDir
	File dir;
	
	@BeforeEach
	void start() throws Exception {
		// Each test gets a fresh server: the player list is cleared, a new plugin manager is made,
		// and the plugin is loaded from target/classes with its data folder in the temporary dir,
		// so config.yml is copied anew.
		Server.start(new File("target/classes"), dir);
	}
	
	/**
	 * Compares the whole output of one line, so a missing or extra message fails the test.
	 */
	static void check(String line, String expected) throws Exception {
		assertEquals(expected, Server.run(line));
	}
	
	@Test
	void ownFlight() throws Exception {
		Server.run("join Alice easyfly.self");
		Server.run("join Bob");
		check("Alice fly", "[Alice] " + ENABLED);
		check("Alice fly", "[Alice] " + DISABLED);
		check("Alice fly on", "[Alice] " + ENABLED);
		check("Alice fly off", "[Alice] " + DISABLED);
		check("Bob fly", "[Bob] " + NOPERM);
		assertFalse(Bukkit.getPlayerExact("Bob").getAllowFlight());
		check("console fly", CONSOLE);
		check("console fly on", CONSOLE);
		check("console fly off", CONSOLE);
	}
	
	@Test
	void othersFlight() throws Exception {
		Server.run("join Alice easyfly.others");
		Server.run("join Bob");
		Player bob = Bukkit.getPlayerExact("Bob");
		// A display name with a dollar sign checks that the name shows up literally in the message
		// to the sender.
		bob.setDisplayName("$1");
		check("Alice fly Bob", "[Bob] " + ENABLED + "[Alice] §6[EasyFly] §r§a$1 can fly now.\n");
		check("Alice fly Bob", "[Bob] " + DISABLED + "[Alice] §6[EasyFly] §r§c$1 can no longer fly.\n");
		Server.run("Alice fly Bob on");
		assertTrue(bob.getAllowFlight());
		Server.run("Alice fly Bob off");
		assertFalse(bob.getAllowFlight());
		check("Alice fly Carol", "[Alice] §6[EasyFly] §r§cThat player is not online.\n");
		// A mode other than on or off, or a third argument, gives the usage line.
		check("Alice fly Bob maybe", "[Alice] " + USAGE);
		check("Alice fly Bob on now", "[Alice] " + USAGE);
		check("Bob fly Alice", "[Bob] " + NOPERM);
		// Al is a prefix of Alice, and the reply names Al, so the target is matched by exact name;
		// the console holds every permission.
		Server.run("join Al");
		check("console fly Al", "[Al] " + ENABLED + "[console] §6[EasyFly] §r§aAl can fly now.\n");
	}
	
	@Test
	void reload() throws Exception {
		Path config = dir.toPath().resolve("plugins/EasyFly/config.yml");
		assertTrue(Files.exists(config));
		Server.run("join Alice");
		check("Alice easyfly reload", "[Alice] " + NOPERM);
		// Replaces the copied config; the reply and the later join message show the new text with
		// an empty prefix, so reload rereads the file.
		Files.writeString(config, "options: {prefix: '', reload: Reloaded, enabled-join: Up}");
		check("console easyfly reload", "[console] Reloaded\n");
		check("join Bob easyfly.join", "[Bob] Up\n");
	}
	
	@Test
	void join() throws Exception {
		check("join Alice easyfly.join", "[Alice] §6[EasyFly] §r§aYou joined flying.\n");
		Player alice = Bukkit.getPlayerExact("Alice");
		// With easyfly.join, a joining player is both allowed to fly and flying; without it
		// nothing changes and no message is sent.
		assertTrue(alice.getAllowFlight() && alice.isFlying());
		check("join Bob", "");
		assertFalse(Bukkit.getPlayerExact("Bob").getAllowFlight());
	}
}
