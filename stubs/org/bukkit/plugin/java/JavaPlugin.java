// Bukkit stand-in: a plugin; its config always copies defaults.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Path file = Paths.get("plugins", new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
	private Config config;

	{
		reloadConfig();
	}

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Config getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = new Config();
		try {
			if (Files.exists(file)) config.putAll(new Yaml().load(Files.readString(file)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Config extends LinkedHashMap<String, Object> {
		public void addDefault(String path, Object value) {
			putIfAbsent(path, value);
		}

		public Config options() {
			return this;
		}

		/**
		 * The argument is ignored. addDefault writes straight into the map, so defaults always get
		 * saved, whereas in Bukkit this flag decides that.
		 */
		public void copyDefaults(boolean copy) {}

		public String getString(String path) {
			return (String) get(path);
		}
	}
}
