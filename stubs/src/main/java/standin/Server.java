// Stand-in for the Minecraft server: enables the plug-in that plugin.yml names, then reads console lines.
package standin;

import com.earth2me.essentials.api.Economy;
import java.io.File;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static void load(File folder) throws ReflectiveOperationException {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getString("main")).newInstance();
		plugin.configFile = new File(folder, "plugins/" + plugin.getDescription().getName() + "/config.yml");
		System.out.println("Enabling " + plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion());
		plugin.onEnable();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		load(new File("."));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
			String[] words = line.split(" ", 3);
			try {
				if (words[0].equals("join")) {
					// Players exist here only through this console line, not by logging in as on a
					// Minecraft server.
					Bukkit.players.put(words[1], new Player(words[1]));
					Economy.setMoney(words[1], Double.parseDouble(words[2]));
				} else if (words[0].equals("as")) Bukkit.getPlayer(words[1]).performCommand(words[2]);
				else if (words[0].equals("click")) Bukkit.getPluginManager().callEvent(new InventoryClickEvent(Bukkit.getPlayer(words[1]), Integer.parseInt(words[2])));
				else if (words[0].equals("balance")) System.out.println(words[1] + " has " + Economy.getMoney(words[1]));
				else Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
