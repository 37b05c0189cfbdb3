// Stand-in de l'API Bukkit
package org.bukkit;

public class Location {

	World world;
	double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		// Prints the world name and coordinates only, unlike Bukkit's Location{world=...} form.
		return world.name + " " + x + " " + y + " " + z;
	}
}
