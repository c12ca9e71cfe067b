// Bukkit stand-in
package org.bukkit;

public enum Material {
	/**
	 * Only three Bukkit materials.
	 */
	IRON_CHESTPLATE, GOLD_CHESTPLATE, DIAMOND_CHESTPLATE;

	public static Material getMaterial(String name) {
		for (Material material : values()) if (material.name().equals(name)) return material;
		return null;
	}
}
