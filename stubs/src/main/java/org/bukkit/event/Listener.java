// Stand-in de l'API Bukkit
package org.bukkit.event;

public interface Listener {
}
