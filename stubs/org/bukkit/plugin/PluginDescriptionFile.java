// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.*;
import java.util.Properties;

public class PluginDescriptionFile {
	private final Properties values = new Properties();

	/**
	 * Flat key: value lines only, unlike Bukkit's YAML.
	 */
	public PluginDescriptionFile(InputStream stream) throws IOException { values.load(stream); }
	public String getName() { return values.getProperty("name"); }
	public String getVersion() { return values.getProperty("version"); }
	public String getMain() { return values.getProperty("main"); }
}
