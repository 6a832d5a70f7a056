/*
 * Pairs an enchantment with a level that never changes after construction. The enchanted
 * createItem overload adds each pair to an item's meta.
 */
package fr.sytalia.spigot.utils;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentSettings {
    private Enchantment enchantment;
    private int level;

    public EnchantmentSettings(Enchantment enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }

    public final Enchantment getEnchantment() {
        return this.enchantment;
    }

    public final int getLevel() {
        return this.level;
    }
}
