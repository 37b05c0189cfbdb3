// Stand-in de l'API Bukkit
package org.bukkit.entity;

public interface Entity {
}
