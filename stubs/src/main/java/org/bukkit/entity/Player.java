// Stand-in de l'API Bukkit
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements Entity, CommandSender {

	String name;
	Location location;
	List<String> permissions;

	public Player(String name, Location location, List<String> permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	/**
	 * Checks only names given at join; Bukkit also applies operator status and permission
	 * defaults.
	 */
	public boolean hasPermission(Permission permission) {
		return permissions.contains(permission.name);
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
