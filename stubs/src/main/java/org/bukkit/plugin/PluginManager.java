// Stand-in de l'API Bukkit
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	public PluginDescriptionFile loading;
	public Map<String, PluginCommand> commands = new HashMap<>();
	HashMap<String, Plugin> plugins = new HashMap<>();
	ArrayList<Listener> listeners = new ArrayList<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit, which tracks listeners per plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	//Lit son plugin.yml, fait ses commandes et crée sa classe main
	public Plugin loadPlugin(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		loading = new PluginDescriptionFile(yml);
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
			commands.put(name, new PluginCommand());
		}
		Plugin plugin = (Plugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugins.put(loading.getName(), plugin);
		return plugin;
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
