// Stand-in de l'API Bukkit
package org.bukkit.permissions;

public class Permission {

	public String name;

	public Permission(String name) {
		this.name = name;
	}
}
