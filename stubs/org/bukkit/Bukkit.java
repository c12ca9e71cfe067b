// Bukkit stand-in
package org.bukkit;

import org.bukkit.inventory.*;

public final class Bukkit {
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (size % 9 != 0) throw new IllegalArgumentException("Chest sizes must be a multiple of 9");
		return new Inventory(owner, size, title);
	}
}
