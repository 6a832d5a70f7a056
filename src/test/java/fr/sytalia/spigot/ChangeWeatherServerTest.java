/*
 * Runs the plug-in end to end through Server.load. Before any test, every https connection is
 * routed to an in-memory reply, and the config file is deleted so enabling writes a fresh copy
 * under target. Helpers give a new player a balance and open the menu, fire a click and report
 * whether it was cancelled, rewrite the config text on disk, and read a player's latest message.
 * All tests share the one world, the economy balances and the config file, and edits written to
 * that file stay for the tests that follow.
 */
package fr.sytalia.spigot;

import static org.junit.Assert.*;

import com.earth2me.essentials.api.Economy;
import fr.sytalia.spigot.utils.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.junit.*;
import standin.Server;

public class ChangeWeatherServerTest {
	/**
	 * The body that every https connection returns; a test changes it before building an
	 * UpdateChecker.
	 */
	static String reply = "1.0";
	static Path config = Paths.get("target/plugins/ChangeWeatherServer/config.yml");
	/**
	 * Shared by every test, so a storm or time set in one test remains for the next.
	 */
	static World world = Bukkit.getWorld("world");

	@BeforeClass
	public static void enable() throws Exception {
		// The stream handler factory can be set only once per JVM, hence its place in the class
		// setup; other protocols get null and so keep their default handlers.
		URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
			protected URLConnection openConnection(URL url) {
				return new HttpURLConnection(url) {
					public InputStream getInputStream() { return new ByteArrayInputStream(reply.getBytes()); }
					// Anything the checker writes is kept in a throwaway buffer.
					public OutputStream getOutputStream() { return new ByteArrayOutputStream(); }
					public void connect() {}
					public void disconnect() {}
					public boolean usingProxy() { return false; }
				};
			}
		});
		// Deleting first makes saveDefaultConfig copy the bundled config.yml again.
		Files.deleteIfExists(config);
		Server.load(new File("target"));
	}

	static Player join(String name, double balance) {
		Player player = new Player(name);
		Economy.setMoney(name, balance);
		// The command goes through Bukkit.dispatchCommand to the meteo executor, which opens the
		// menu.
		player.performCommand("meteo");
		return player;
	}

	static boolean click(Player player, int slot) throws Exception {
		InventoryClickEvent event = new InventoryClickEvent(player, slot);
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	static void edit(String from, String to) throws IOException {
		// Replaces every occurrence in the file text; the plug-in sees the change only after its
		// config is reloaded.
		Files.write(config, new String(Files.readAllBytes(config)).replace(from, to).getBytes());
	}

	/**
	 * Throws if the player has received no message yet.
	 */
	static String last(Player player) { return player.messages.get(player.messages.size() - 1); }

	@Test
	public void enableSavesTheConfigAndMeteoOpensTheMenu() {
		assertTrue(Files.exists(config));
		Inventory menu = join("Alex", 0).getOpenInventory();
		assertEquals("Weather", menu.getName());
		assertEquals(9, menu.getSize());
		assertEquals(Material.DOUBLE_PLANT, menu.getItem(6).getType());
		assertEquals("§6Clear weather", menu.getItem(6).getItemMeta().getDisplayName());
		// The console runs meteo as well; the test only requires that this does not throw.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "meteo");
	}

	@Test
	public void reloadNeedsThePermissionThenReadsTheConfigAgain() throws IOException {
		Player player = join("Bob", 0);
		edit("configuration", "config");
		player.performCommand("meteo reload");
		assertEquals("You do not have permission.", last(player));
		// The refused reload left the loaded config as it was, so the old text is still read.
		assertEquals("ChangeWeather configuration reloaded.", ChangeWeatherServer.getConfigString("commands.message_reload_config"));
		// An op holds every permission, so the second reload goes through and answers with the
		// edited text.
		player.op = true;
		player.performCommand("meteo reload");
		assertEquals("ChangeWeather config reloaded.", last(player));
	}

	@Test
	public void buyingATimeSetsItChargesOnceThenWaitsForTheCooldown() throws Exception {
		// Listing the world twice checks that a purchase still charges once: 500 must become 400.
		edit("- world", "- world\n- world");
		ChangeWeatherServer.getInstance().reloadConfig();
		Player player = join("Steve", 500);
		assertTrue(click(player, 2));
		// A successful purchase cancels the click and closes the menu.
		assertNull(player.getOpenInventory());
		assertEquals(1000, world.getTime());
		assertEquals("§aThe sun rises.", last(player));
		player.performCommand("meteo");
		click(player, 4);
		// Either 59 or 60, as a second may pass between the two purchases.
		assertTrue(last(player).matches("§cWait (59|60) s."));
		assertEquals(400, Economy.getMoney("Steve"), 0);
		Player poor = join("Poor", 100);
		click(poor, 2);
		assertEquals("Not enough money.", last(poor));
		// An empty slot, then an inventory of another title
		Player other = join("Notch", 500);
		// Slot 0 holds no item, yet a click in the menu is still cancelled and sends nothing.
		assertTrue(click(other, 0));
		assertTrue(other.messages.isEmpty());
		other.openInventory(Bukkit.createInventory(null, 9, "Chest"));
		// An inventory with another title is not handled, so the click stays uncancelled.
		assertFalse(click(other, 0));
	}

	@Test
	public void buyingClearWeatherClearsTheStormAndCharges() throws Exception {
		// Set directly on the shared world so that the purchase has a storm to clear.
		world.setStorm(true);
		Player player = join("Rich", 500);
		click(player, 6);
		assertFalse(world.hasStorm());
		assertEquals("§aThe sky clears up.", last(player));
		assertEquals(450, Economy.getMoney("Rich"), 0);
	}

	@Test
	public void updateCheckTakesAShortReplyAsTheLatestVersion() {
		reply = "1.1";
		assertTrue(new UpdateChecker().hasUpdate());
		// An eight-character reply is not taken as a version, so the checker reports no
		// connection.
		reply = "12345678";
		assertFalse(new UpdateChecker().isConnected());
	}

	@Test
	public void itemsCreatorSetsNameLoreUnbreakableAndEnchantments() {
		assertEquals("a", ItemsCreator.createItem(Material.WOOL, 1, "a", (byte) 0).getItemMeta().getDisplayName());
		Enchantment unbreaking = Enchantment.DURABILITY;
		// The second setting, level 4, is above unbreaking's maximum of 3, so level 2 is what the
		// item keeps.
		EnchantmentSettings[] levels = { new EnchantmentSettings(unbreaking, 2), new EnchantmentSettings(unbreaking, 4) };
		ItemMeta meta = ItemsCreator.createItem(Material.WOOL, 1, "a", (byte) 0, true, new ArrayList<>(Arrays.asList("b")), levels).getItemMeta();
		assertEquals(Arrays.asList("b"), meta.getLore());
		assertTrue(meta.spigot().isUnbreakable());
		assertEquals(2, (int) meta.getEnchants().get(unbreaking));
		// Level 5 is stored even though unbreaking's maximum is 3.
		ItemStack book = ItemsCreator.addBookEnchantment(new ItemStack(Material.ENCHANTED_BOOK, 1, (short) 0), unbreaking, 5);
		assertEquals(5, (int) ((EnchantmentStorageMeta) book.getItemMeta()).getStoredEnchants().get(unbreaking));
	}
}
