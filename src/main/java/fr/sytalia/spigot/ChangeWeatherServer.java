/*
 * Enables the plug-in: it stores itself in the static field the config shortcuts read, writes the
 * default config if none exists, binds the meteo command, registers the listener and, if the
 * update checker connected, logs its verdict.
 */
package fr.sytalia.spigot;

import fr.sytalia.spigot.command.MeteoCommand;
import fr.sytalia.spigot.listener.InteractListener;
import fr.sytalia.spigot.utils.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, with shortcuts to its config.
 */
public class ChangeWeatherServer extends JavaPlugin {

	private static ChangeWeatherServer instance;

	public static ChangeWeatherServer getInstance() {
		return instance;
	}

	/**
	 * Both shortcuts throw NullPointerException until onEnable has set instance.
	 */
	public static String getConfigString(String path) {
		return instance.getConfig().getString(path);
	}

	public static int getConfigInt(String path) {
		return instance.getConfig().getInt(path);
	}

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		getCommand("meteo").setExecutor(new MeteoCommand());
		Bukkit.getPluginManager().registerEvents(new InteractListener(), this);
		UpdateChecker updateChecker = new UpdateChecker();
		if (updateChecker.isConnected())
			getLogger().info(updateChecker.hasUpdate() ? "An update is available: " + updateChecker.version : "The plug-in is up to date.");
	}
}
