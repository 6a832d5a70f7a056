/*
 * Turns clicks in the weather inventory into paid actions. A click on an item matching a config
 * entry by material and display name first checks the player's balance and a per-player cooldown.
 * It then either clears the weather or sets the time in the configured worlds, runs the entry's
 * command and charges the entry's price. All entries share one cooldown map, so any purchase
 * blocks every entry until the clicked entry's cooldown has passed.
 */
package fr.sytalia.spigot.listener;

import com.earth2me.essentials.api.Economy;
import com.earth2me.essentials.api.NoLoanPermittedException;
import com.earth2me.essentials.api.UserDoesNotExistException;

import fr.sytalia.spigot.ChangeWeatherServer;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InteractListener implements Listener {

	/**
	 * Maps a player name to the millisecond time of their last purchase. The entry is written
	 * before the action runs and removed once it has expired.
	 */
	public static HashMap<String, Long> cooldowns = new HashMap<String, Long>();

	@EventHandler
	public void onInventoryClickEvent(InventoryClickEvent event) throws UserDoesNotExistException {
		Player player = (Player) event.getWhoClicked();
		if (event.getInventory().getName().startsWith(ChangeWeatherServer.getConfigString("editinventory.name"))) {
			// Cancelling every click in this inventory stops its items from being taken or moved.
			event.setCancelled(true);
			for (String sec : ChangeWeatherServer.getInstance().getConfig().getConfigurationSection("inventory").getKeys(false)) {
				if (event.getCurrentItem() != null && event.getCurrentItem().getType() != Material.AIR && event.getCurrentItem().getType() == Material.getMaterial(ChangeWeatherServer.getConfigInt("inventory." + sec + ".id")) && ChangeWeatherServer.getConfigString("inventory." + sec + ".name").replace("&", "§").equalsIgnoreCase(event.getCurrentItem().getItemMeta().getDisplayName())) {
					player.closeInventory();
					double balance = Economy.getMoney(player.getName());
					// A balance equal to the price is refused. With price 100 and balance 100, the
					// test 100 <= 100 sends the no-money message, and break ends the loop.
					if (balance <= ChangeWeatherServer.getConfigInt("inventory." + sec + ".price")) {
						player.sendMessage(ChangeWeatherServer.getConfigString("inventory." + sec + ".no_money"));
						break;
					}
					if (cooldowns.containsKey(player.getName())) {
						int cooldown = ChangeWeatherServer.getConfigInt("inventory." + sec + ".cooldown");
						// Gives the whole seconds left, truncating each time first. A stored 10500
						// ms, a cooldown of 30 and now at 25900 ms give 10 + 30 - 25 = 15.
						long timeleft = (cooldowns.get(player.getName()) / 1000) + cooldown - (System.currentTimeMillis() / 1000);
						if (timeleft <= 0L) {
							cooldowns.remove(player.getName());
						} else {
							if (timeleft >= 0L) {
								player.sendMessage(ChangeWeatherServer.getConfigString("inventory." + sec + ".message_cooldown").replace("&", "§").replaceAll("%time%", String.valueOf(timeleft)));
								event.setCancelled(true);
								return;
							}
						}
					}
					cooldowns.put(player.getName(), System.currentTimeMillis());
					// Entries with weather true clear the weather through the console instead of setting
					// the time.
					if (ChangeWeatherServer.getInstance().getConfig().getBoolean("inventory." + sec + ".weather")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "weather clear");
						player.sendMessage(ChangeWeatherServer.getConfigString("inventory." + sec + ".message").replace("&", "§"));
						player.performCommand(ChangeWeatherServer.getConfigString("inventory." + sec + ".command"));
					} else {
						for (String worldName : ChangeWeatherServer.getInstance().getConfig().getStringList("worlds")) {
							World world = Bukkit.getWorld(worldName);
							world.setTime(ChangeWeatherServer.getConfigInt("inventory." + sec + ".time"));
						}
						player.performCommand(ChangeWeatherServer.getConfigString("inventory." + sec + ".command"));
						player.sendMessage(ChangeWeatherServer.getConfigString("inventory." + sec + ".message").replace("&", "§"));
					}
					{
						try {
							// The price is charged after the action has run, by adding its
							// negative. A failure is only printed, so the action is not undone.
							Economy.add(player.getName(), -ChangeWeatherServer.getConfigInt("inventory." + sec + ".price"));
						} catch (UserDoesNotExistException | NoLoanPermittedException e) {
							System.out.println(e.getMessage());
						}
					}
				}
			}
		}
	}
}
