// Stand-in de l'API Bukkit
package org.bukkit.plugin;

import java.util.List;
import java.util.Map;

public class PluginDescriptionFile {

	Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}

	public String getName() {
		return (String) yml.get("name");
	}

	public String getVersion() {
		return "" + yml.get("version");
	}

	public List<String> getAuthors() {
		// Ignores the single author key, which Bukkit merges into this list.
		return (List<String>) yml.get("authors");
	}
}
