// Stand-in de l'API Bukkit
package org.bukkit;

public class World {

	String name;

	World(String name) {
		this.name = name;
	}
}
