// Stand-in for Bukkit's ItemStack: getItemMeta hands out a copy.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final Material type;
	private ItemMeta meta;

	/**
	 * Amount and damage are dropped here; Bukkit's ItemStack keeps both.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.meta = type == Material.ENCHANTED_BOOK ? new EnchantmentStorageMeta() : new ItemMeta();
	}

	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return meta.clone(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

	@Override
	public String toString() { return type + " " + meta.getDisplayName(); }
}
