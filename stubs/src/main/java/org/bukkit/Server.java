// Stand-in du serveur Minecraft et de sa console
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Server {

	World world = new World("world");
	PluginManager manager = new PluginManager();
	ConsoleCommandSender console = new ConsoleCommandSender();
	HashMap<String, Player> players = new HashMap<>();

	public PluginManager getPluginManager() {
		return manager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Exact, case-sensitive lookup only, whereas Bukkit also matches a name prefix ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		System.out.println(sender.getName() + " issued server command: /" + line);
		String[] words = line.split(" ");
		PluginCommand command = manager.commands.get(words[0]);
		return command != null && command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		(Bukkit.server = new Server()).console(new File(args[0]));
	}

	//La console : charge le jar, puis lit les lignes
	void console(File jar) throws Exception {
		Plugin plugin = manager.loadPlugin(jar);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		// Bukkit has no such loop: each stdin line until stop scripts a test, with join, as, move,
		// damage and quit acting on players and anything else dispatched as the console.
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] w = line.split(" ");
			Player p = players.get(w.length > 1 ? w[1] : "");
			switch (w[0]) {
			case "join":
				players.put(w[1], new Player(w[1], new Location(world, 0, 64, 0), Arrays.asList(w).subList(2, w.length)));
				break;
			case "as":
				dispatchCommand(p, line.substring(w[1].length() + 4));
				break;
			case "move":
				PlayerMoveEvent move = new PlayerMoveEvent(p, p.getLocation(), new Location(world, Double.valueOf(w[2]), Double.valueOf(w[3]), Double.valueOf(w[4])));
				manager.callEvent(move);
				p.teleport(move.getTo());
				System.out.println(w[1] + " stands at " + p.getLocation());
				break;
			case "damage":
				EntityDamageEvent damage = new EntityDamageEvent(p);
				manager.callEvent(damage);
				System.out.println(w[1] + (damage.isCancelled() ? " took no" : " took") + " damage");
				break;
			case "quit":
				manager.callEvent(new PlayerQuitEvent(p));
				players.remove(w[1]);
				break;
			default:
				dispatchCommand(console, line);
			}
		}
		plugin.onDisable();
	}
}
