// Bukkit stand-in
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final InventoryHolder holder;
	private final String title;

	public Inventory(InventoryHolder holder, int size, String title) {
		items = new ItemStack[size];
		this.holder = holder;
		this.title = title;
	}

	public InventoryHolder getHolder() { return holder; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	@Override
	public String toString() {
		String text = title + " (" + items.length + " slots)";
		for (int slot = 0; slot < items.length; slot++) if (items[slot] != null) text += "\n  slot " + slot + ": " + items[slot];
		return text;
	}
}
