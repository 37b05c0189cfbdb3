// Stand-in de l'API Bukkit
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	PluginDescriptionFile description = Bukkit.getPluginManager().loading;
	File configFile = new File("plugins/" + description.getName(), "config.yml");
	FileConfiguration config;

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginManager().commands.get(name);
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				Files.copy(in, configFile.toPath());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A missing config.yml throws here; Bukkit gives an empty config with the jar's defaults.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			try (InputStream in = Files.newInputStream(configFile.toPath())) {
				config = new FileConfiguration(new Yaml().load(in));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return config;
	}
}
