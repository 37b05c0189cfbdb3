/*
 * Runs the plugin end to end inside the stub server: run writes the chosen config, feeds a script
 * of console lines through System.in, starts Server.main on the classes directory and collects all
 * printed output, then checks that each expected fragment appears. JOIN adds ModA with the freeze
 * permission and PlayerB with none, and FREEZE then has ModA freeze PlayerB.
 */
package fr.jalsabex.fwiigel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import fr.jalsabex.fwiigel.main.FwiiGEL;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class FwiiGELTest {

	/**
	 * DEFAULTS is the config.yml inside the classes directory that Server.main loads as the
	 * plugin.
	 */
	static final Path CONFIG = Paths.get("plugins/FwiiGEL/config.yml"), DEFAULTS = Paths.get("classes/config.yml");
	static final String JOIN = "join ModA jalsabex.freeze.use\njoin PlayerB\n", FREEZE = JOIN + "as ModA freeze PlayerB\n";

	//Options : null sans config, false celle par défaut, true tout activé
	static String run(Boolean options, String lines, String... shown) throws Exception {
		// Clearing it lets enableAndDisable check the file the plugin writes itself when options
		// is null.
		Files.deleteIfExists(CONFIG);
		if (options != null) {
			Files.createDirectories(CONFIG.getParent());
			// With true, every literal false in the defaults turns true, enabling all options;
			// with false the replace changes nothing.
			Files.write(CONFIG, new String(Files.readAllBytes(DEFAULTS), UTF_8).replace("false", "" + options).getBytes(UTF_8));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes(UTF_8)));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] { "classes" });
		System.setOut(console);
		String text = out.toString("UTF-8");
		for (String line : shown) {
			assertTrue(text.contains(line), text);
		}
		return text;
	}

	@Test
	void enableAndDisable() throws Exception {
		run(null, "", "§ehas been enabled, version: 1.0", "made by [Alex Doe]", "§chas been disabled 1.0");
		assertTrue(Files.readAllLines(DEFAULTS).equals(Files.readAllLines(CONFIG)));
	}

	@Test
	void freeze() throws Exception {
		run(false, FREEZE, "[to PlayerB] §5[FwiiGEL]§r §cFrozen by ModA.", "[to ModA] §5[FwiiGEL]§r §ePlayerB frozen.");
	}

	@Test
	void unfreeze() throws Exception {
		run(false, FREEZE + "as ModA freeze PlayerB\nmove PlayerB 1 2 3", "[to PlayerB] §5[FwiiGEL]§r §aUnfrozen by ModA.",
				"[to ModA] §5[FwiiGEL]§r §ePlayerB unfrozen.", "PlayerB stands at world 1");
	}

	@Test
	void refusals() throws Exception {
		// Console use, a missing permission, no argument and the offline name X are each refused,
		// so both moves succeed; joined fragments check that a reply directly follows its
		// issued-command line.
		run(false, JOIN + "freeze PlayerB\nas PlayerB freeze ModA\nas ModA freeze\nas ModA freeze X\n"
				+ "move PlayerB 1 2 3\nmove ModA 1 2 3", "PlayerB\n§cPlayers only.", "[to PlayerB] §cNo permission.",
				"/freeze\n[to ModA] §c/freeze", "Not online.", "PlayerB stands at world 1", "ModA stands at world 1");
	}

	@Test
	void frozenCannotMove() throws Exception {
		run(false, FREEZE + "move PlayerB 1 2 3", "PlayerB, you are frozen.", "PlayerB stands at world 0.0 64");
	}

	@Test
	void frozenTakesNoDamage() throws Exception {
		run(false, FREEZE + "damage PlayerB\ndamage ModA", "PlayerB took no damage", "ModA took damage");
	}

	@Test
	void frozenQuitRunsCommands() throws Exception {
		// freeze is static, so entries from earlier runs are cleared first.
		FwiiGEL.freeze.clear();
		assertTrue(!run(false, FREEZE + "quit PlayerB\nquit ModA", "/ban PlayerB Left while frozen").contains("/ban ModA"));
		assertTrue(FwiiGEL.freeze.isEmpty());
	}

	@Test
	void teleportAndCommands() throws Exception {
		run(true, FREEZE + "move PlayerB 1 2 3\nas ModA freeze PlayerB", "PlayerB stands at world 0.0 100",
				"/say §5[FwiiGEL]§r PlayerB frozen by ModA", "/say PlayerB unfrozen by ModA");
	}
}
