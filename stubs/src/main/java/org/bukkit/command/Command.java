// Stand-in de l'API Bukkit
package org.bukkit.command;

public abstract class Command {
}
