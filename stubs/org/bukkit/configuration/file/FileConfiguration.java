// Stand-in for Bukkit's FileConfiguration: flat "key: value" lines, saved values over the defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class FileConfiguration {
	private final Properties defaults = new Properties(), values = new Properties(defaults);
	private boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file) throws IOException {
		this.defaults.load(defaults);
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) { values.load(reader); }
		}
	}

	public boolean getBoolean(String path) { return Boolean.parseBoolean(values.getProperty(path)); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public void save(File file) throws IOException {
		List<String> lines = new ArrayList<>();
		// Keys come out in hash order, unlike Bukkit, which keeps key order.
		for (Object key : copyDefaults ? values.stringPropertyNames() : values.keySet()) {
			lines.add(key + ": " + values.getProperty((String) key));
		}
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), lines);
	}
}
