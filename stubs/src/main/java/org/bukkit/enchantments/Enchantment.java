// Stand-in for Bukkit's Enchantment.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment DURABILITY = new Enchantment(3);

	private final int maxLevel;

	public Enchantment(int maxLevel) { this.maxLevel = maxLevel; }

	public int getMaxLevel() { return maxLevel; }
}
