package io.github.bellaren.RankShop.listeners;

import io.github.bellaren.RankShop.RankPurchaseAPI;
import io.github.bellaren.RankShop.RankShop;
import io.github.bellaren.RankShop.menu.RankMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Turns clicks on rank items in the shop inventory into purchase attempts.
 */
public class RankMenuListener implements Listener {
	@EventHandler
	public void onPlayerClickMenu(InventoryClickEvent event) {
		// If no rank is mapped to the slot, skip the rest of the code
		if (!RankShop.purchasableRanks.containsKey(event.getSlot())) {
			return;
		}

		// If player didn't click on Rank Menu Inventory, cancel here
		if (!(event.getClickedInventory().getHolder() instanceof RankMenu)) {
			return;
		}
		// Cancel the event so Player can't take the item from the inventory
		event.setCancelled(true);
		Player player = (Player) event.getWhoClicked();
		checkPlayerEligibility(RankShop.purchasableRanks.get(event.getSlot()), player);
	}

	// Check player eligibility and return descriptive error, if appropriate
	private void checkPlayerEligibility(String rank, Player player) {
		// Buying needs rankshop.purchase.<rank> and no membership of the group.
		if (player.hasPermission("rankshop.purchase." + rank) && !RankShop.perms.playerInGroup(player, rank)) {
			// Purchase Rank, reading its price from the config
			RankPurchaseAPI.purchaseRank(player, rank, RankShop.getPlugin().getConfig().getInt(rank + ".price"));
		} else {
			// Player has incorrect permissions.
			// If player is in a group, specify it and return.
			if (RankShop.perms.playerInGroup(player, rank)) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', RankShop.getPlugin().getConfig().getString("already-part-of-group-message")));
				return;
			}
			// If player is not in the rank, return generic error message.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', RankShop.getPlugin().getConfig().getString("insufficient-rank-message")));
		}
	}
}
