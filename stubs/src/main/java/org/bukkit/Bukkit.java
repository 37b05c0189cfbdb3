// Stand-in de l'API Bukkit
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.manager;
	}

	public static World getWorld(String name) {
		// Only the one built-in world can be found, unlike Bukkit's search of all loaded worlds.
		return server.world.name.equals(name) ? server.world : null;
	}
}
