// Stand-in for Bukkit's JavaPlugin, and the host's loading of the plugin that plugin.yml names.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private PluginDescriptionFile description;
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public static JavaPlugin load(Server server, File pluginsFolder) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.server = server;
		plugin.configFile = new File(pluginsFolder, description.getName() + "/config.yml");
		// Read eagerly at load, unlike Bukkit, which loads getConfig lazily.
		plugin.config = new FileConfiguration(plugin.getClass().getResourceAsStream("/config.yml"), plugin.configFile);
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public Server getServer() { return server; }
	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			// Bukkit's saveConfig logs a failed save; this one throws.
			throw new UncheckedIOException(e);
		}
	}
}
