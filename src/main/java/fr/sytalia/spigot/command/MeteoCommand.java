/*
 * Handles the meteo command. With no arguments, a player gets an inventory built from the config,
 * with one item per key of the inventory section placed at that key's slot. With the single
 * argument reload, a sender holding the configured permission reloads the config. The click
 * listener later matches these items by material and display name.
 */
package fr.sytalia.spigot.command;

import fr.sytalia.spigot.ChangeWeatherServer;
import fr.sytalia.spigot.utils.ItemsCreator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class MeteoCommand implements CommandExecutor {
	
	

	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("meteo")) {
			// Only a player can open the weather inventory
			if (args.length == 0 && commandSender instanceof Player) {
				Player player = (Player) commandSender;
				Inventory inventory = Bukkit.createInventory(null, ChangeWeatherServer.getInstance().getConfig().getInt("editinventory.size"), ChangeWeatherServer.getInstance().getConfig().getString("editinventory.name"));
				// Each entry supplies its slot, numeric material id, amount, data value and name.
				// '&' becomes '§' so the name can carry colour codes, and the item is never made
				// unbreakable.
				for (String sec : ChangeWeatherServer.getInstance().getConfig().getConfigurationSection("inventory").getKeys(false))
					inventory.setItem(ChangeWeatherServer.getInstance().getConfig().getInt("inventory."+sec+".slot"), ItemsCreator.createItem(Material.getMaterial(ChangeWeatherServer.getInstance().getConfig().getInt("inventory."+sec+".id")), ChangeWeatherServer.getInstance().getConfig().getInt("inventory."+sec+".number"), ChangeWeatherServer.getInstance().getConfig().getString("inventory."+sec+".name").replace("&", "§"), (byte) ChangeWeatherServer.getInstance().getConfig().getInt("inventory."+sec+".data"), false));
				player.openInventory(inventory);
				player.updateInventory();
			}
		}
		// This test sits outside the command-name check, so reload works for any command routed
		// here. Any other argument does nothing, and the method still returns true.
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("reload")) {
				if (!commandSender.hasPermission(ChangeWeatherServer.getInstance().getConfig().getString("commands.permission"))) {
					commandSender.sendMessage(ChangeWeatherServer.getInstance().getConfig().getString("commands.message_no_perm"));
					return true;
				}
				ChangeWeatherServer.getInstance().reloadConfig();
				commandSender.sendMessage(ChangeWeatherServer.getInstance().getConfig().getString("commands.message_reload_config"));
			}
		}
		return true;
	}
}
