// Stand-in for Bukkit's Material: the ids config.yml names, and the enchanted book.
package org.bukkit;

public enum Material {
	AIR(0), WOOL(35), DOUBLE_PLANT(175), ENCHANTED_BOOK(403);

	private final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material material : values()) if (material.id == id) return material;
		return null;
	}
}
