// Stand-in for Bukkit's EnchantmentStorageMeta.
package org.bukkit.inventory.meta;

import java.util.Map;
import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
	public Map<Enchantment, Integer> getStoredEnchants() { return stored; }
	/**
	 * Returns nothing here; Bukkit's returns whether the meta changed.
	 */
	public void addStoredEnchant(Enchantment enchantment, int level, boolean force) { stored = add(stored, enchantment, level, force); }
}
