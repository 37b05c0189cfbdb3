// Stand-in de l'API Bukkit
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);
}
