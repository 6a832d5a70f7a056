// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile();
	public File configFile;
	private FileConfiguration config;

	public void onEnable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	/**
	 * Any name works here; Bukkit returns null if plugin.yml lacks it.
	 */
	public Command getCommand(String name) { return Bukkit.commands.computeIfAbsent(name, Command::new); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		// No bundled defaults attached, unlike Bukkit's reloadConfig.
		try (InputStream in = new FileInputStream(configFile)) { config = new FileConfiguration(new Yaml().load(in)); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) { if (!configFile.exists()) Files.copy(in, configFile.toPath()); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
