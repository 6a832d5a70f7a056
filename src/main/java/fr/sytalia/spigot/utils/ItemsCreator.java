/*
 * Builds display items through chained overloads. Each overload calls the one with one fewer
 * parameter and adds one property, so the name, unbreakable flag, lore and enchantments build up
 * on one stack. Every step writes the edited meta back with setItemMeta, because Bukkit's
 * getItemMeta returns a copy.
 */
package fr.sytalia.spigot.utils;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemsCreator {
    public static ItemStack createItem(Material material, int number, String name, byte data) {
        // The data byte becomes the stack's damage or data value.
        ItemStack item = new ItemStack(material, number, data);
        ItemMeta itemMeta = item.getItemMeta();
        if (name != null)
            itemMeta.setDisplayName(name);
        item.setItemMeta(itemMeta);
        return item;
    }

    public static ItemStack createItem(Material material, int number, String name, byte data, boolean unbreakable) {
        ItemStack item = createItem(material, number, name, data);
        ItemMeta itemMeta = item.getItemMeta();
        if (name != null)
            itemMeta.setDisplayName(name);
        // Only a true flag is written; false leaves the meta's default.
        if (unbreakable)
            itemMeta.spigot().setUnbreakable(unbreakable);
        item.setItemMeta(itemMeta);
        return item;
    }

    public static ItemStack createItem(Material material, int number, String name, byte data, boolean unbreakable, ArrayList<String> description) {
        ItemStack item = createItem(material, number, name, data, unbreakable);
        ItemMeta itemMeta = item.getItemMeta();
        if (name != null)
            itemMeta.setDisplayName(name);
        itemMeta.setLore(description);
        item.setItemMeta(itemMeta);
        return item;
    }

    public static ItemStack createItem(Material material, int number, String name, byte data, boolean unbreakable, ArrayList<String> description, EnchantmentSettings[] enchantments) {
        ItemStack item = createItem(material, number, name, data, unbreakable, description);
        ItemMeta itemMeta = item.getItemMeta();
        if (name != null)
            itemMeta.setDisplayName(name);
        for (EnchantmentSettings enchantment : enchantments)
            itemMeta.addEnchant(enchantment.getEnchantment(), enchantment.getLevel(), false);
        item.setItemMeta(itemMeta);
        return item;
    }

    public static ItemStack addBookEnchantment(ItemStack item, Enchantment enchantment, int level) {
        // The item must carry enchantment-storage meta, as an enchanted book does, or the cast
        // throws ClassCastException. The stored enchantment ignores the level restriction.
        EnchantmentStorageMeta meta = (EnchantmentStorageMeta) item.getItemMeta();
        meta.addStoredEnchant(enchantment, level, true);
        item.setItemMeta(meta);
        return item;
    }
}
