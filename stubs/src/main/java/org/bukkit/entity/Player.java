// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private Inventory open;

	public Player(String name) { super(name); }

	public Inventory getOpenInventory() { return open; }
	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {}
	public void closeInventory() { open = null; System.out.println("[" + getName() + "] closes the inventory"); }
	public boolean performCommand(String line) { return Bukkit.dispatchCommand(this, line); }

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("[" + getName() + "] opens \"" + inventory.getName() + "\" (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++)
			if (inventory.getItem(slot) != null) System.out.println("  slot " + slot + ": " + inventory.getItem(slot));
	}
}
