// Stand-in for Bukkit's ItemMeta, with Spigot's unbreakable flag.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private boolean unbreakable;
	private Map<Enchantment, Integer> enchants = new HashMap<>();
	Map<Enchantment, Integer> stored = new HashMap<>();

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public List<String> getLore() { return lore; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Returns itself; Spigot returns a separate object for the flag.
	 */
	public ItemMeta spigot() { return this; }
	public boolean isUnbreakable() { return unbreakable; }
	public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }
	public Map<Enchantment, Integer> getEnchants() { return enchants; }
	public void addEnchant(Enchantment enchantment, int level, boolean force) { enchants = add(enchants, enchantment, level, force); }

	// copied on write, as clones share maps
	static Map<Enchantment, Integer> add(Map<Enchantment, Integer> map, Enchantment enchantment, int level, boolean force) {
		if (!force && level > enchantment.getMaxLevel()) return map;
		map = new HashMap<>(map);
		map.put(enchantment, level);
		return map;
	}

	@Override
	public ItemMeta clone() {
		// Shallow here, sharing the lore list, which Bukkit's clone copies.
		try { return (ItemMeta) super.clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); }
	}
}
