// Stand-in de l'API Bukkit
package org.bukkit.command;

/**
 * A class here, whereas Bukkit's ConsoleCommandSender is an interface.
 */
public class ConsoleCommandSender implements CommandSender {

	public String getName() {
		return "CONSOLE";
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
