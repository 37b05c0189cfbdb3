// Stand-in de l'API Bukkit
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {

	Object values;

	public FileConfiguration(Object values) {
		this.values = values;
	}

	<T> T get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return (T) value;
	}

	public String getString(String path) {
		return get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * A missing path throws here on unboxing; Bukkit returns 0.
	 */
	public int getInt(String path) {
		return get(path);
	}

	public List<String> getStringList(String path) {
		return get(path);
	}
}
