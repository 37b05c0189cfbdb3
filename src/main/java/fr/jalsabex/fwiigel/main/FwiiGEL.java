/*
 * Serves as the plugin entry point. On enable it writes the default config if none exists, prints
 * a banner to the console, and registers the FreezeEvent listener and the freeze command executor.
 * It owns the static freeze list that both of those read and change. getPlugin hands them the
 * config by looking the plugin up by name.
 */
package fr.jalsabex.fwiigel.main;

import fr.jalsabex.fwiigel.command.FreezeCommand;
import fr.jalsabex.fwiigel.event.FreezeEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FwiiGEL extends JavaPlugin implements Listener {

	Logger log = Logger.getLogger("Minecraft");
	FileConfiguration config;
	static String mainDirectory = "plugins/FwiiGEL";

	/**
	 * These field initialisers run as the plugin object is constructed, reading the name, version
	 * and authors from its description.
	 */
	PluginDescriptionFile pdffile = this.getDescription();
	public String version = pdffile.getVersion();
	/**
	 * Every & becomes §, giving the coloured tag that starts each banner line.
	 */
	public String core = "&5[&dFwii&d&lGEL&r&5]".replaceAll("&", "§");
	public List<String> author = pdffile.getAuthors();
	public String name = pdffile.getName();

	/**
	 * Looks the plugin up under the name FwiiGEL, so it only returns it once the plugin manager
	 * has loaded it under that name.
	 */
	public static Plugin getPlugin() {
		return Bukkit.getPluginManager().getPlugin("FwiiGEL");
	}
	
	/**
	 * Shared static state: the command and the quit handler add and remove players, while the move
	 * and damage handlers check membership.
	 */
	public static ArrayList<Player> freeze = new ArrayList<>();
	
	File cfile;

	@Override
	public void onEnable() {
		// Must run before the listener and executor are built, since their prefix fields read the
		// Prefix key from the config during construction.
		saveDefaultConfig();
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		PluginManager pm = this.getServer().getPluginManager();
		console.sendMessage("");
	    console.sendMessage(this.core + " §ehas been enabled, version: " + this.version);
	    console.sendMessage("");
	    console.sendMessage(this.core + " §ePlugin made by " + this.author);
	    console.sendMessage("");
	    console.sendMessage(this.core + " §cTo contact Alex Doe, you can use this mail : §dalex.doe@mail.example");
	    console.sendMessage("");
	    pm.registerEvents(new FreezeEvent(), this);
	    // The freeze command must be declared in the plugin description, or getCommand gives null
	    // here.
	    this.getCommand("freeze").setExecutor(new FreezeCommand());
	}

	@Override
	public void onDisable() {
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("");
	    console.sendMessage(this.core + " §chas been disabled " + this.version);
	    console.sendMessage("");
	    console.sendMessage(this.core + " §ePlugin made by " + this.author);
	    console.sendMessage("");
	    console.sendMessage(this.core + " §cTo contact Alex Doe, you can use this mail : §dalex.doe@mail.example");
	    console.sendMessage("");
	}
}
