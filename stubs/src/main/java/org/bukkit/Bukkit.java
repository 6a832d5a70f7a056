// Stand-in for Bukkit's static server access: one world, the players, the console, the commands.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	public static final Map<String, Player> players = new HashMap<>();
	public static final Map<String, Command> commands = new HashMap<>();
	private static final World world = new World();
	private static final CommandSender console = new CommandSender("CONSOLE");
	private static final PluginManager pluginManager = new PluginManager();

	/**
	 * Only world resolves here; Bukkit finds any loaded world by name.
	 */
	public static World getWorld(String name) { return name.equals("world") ? world : null; }
	public static Player getPlayer(String name) { return players.get(name); }
	public static CommandSender getConsoleSender() { return console; }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

	/** Runs a plug-in's command, or the server's own op, weather and me; others are unknown. */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (commands.containsKey(words[0])) return commands.get(words[0]).execute(sender, words[0], args);
		if (words[0].equals("op")) getPlayer(args[0]).op = true;
		else if (words[0].equals("weather")) world.setStorm(args[0].equals("rain"));
		else if (words[0].equals("me")) System.out.println("* " + sender.getName() + " " + String.join(" ", args));
		else sender.sendMessage("Unknown command: " + words[0]);
		// Unknown commands still return true here; Spigot returns false.
		return true;
	}
}
