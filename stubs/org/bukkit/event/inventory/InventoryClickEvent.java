// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private final Inventory clickedInventory;
	private final int slot;

	public InventoryClickEvent(Player who, Inventory clickedInventory, int slot) {
		super(who);
		this.clickedInventory = clickedInventory;
		this.slot = slot;
	}

	public Player getWhoClicked() { return getPlayer(); }
	public Inventory getClickedInventory() { return clickedInventory; }
	public int getSlot() { return slot; }
}
