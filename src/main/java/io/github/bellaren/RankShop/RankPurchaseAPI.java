package io.github.bellaren.RankShop;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Static entry point that charges a player and grants a rank. It relies on RankShop.econ and
 * RankShop.perms being set before any call.
 */
public class RankPurchaseAPI {
	// Withdraws player and gives them the specified rank
	public static void purchaseRank(Player player, String rank, Integer price) {
		// If player has insufficient funds, do this
		if ((RankShop.econ.getBalance(player)) < price) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', RankShop.getPlugin().getConfig().getString("insufficient-funds-message")));
			return;
		}
		// Withdraws Player
		EconomyResponse r = RankShop.econ.withdrawPlayer(player, price);
		// The group is added only after the withdrawal succeeds. A failed withdrawal leaves the
		// player's groups unchanged.
		if (r.transactionSuccess()) {
			// Assign Player rank through Vault API
			RankShop.perms.playerAddGroup(null, player, rank);
			// Sends success message
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', RankShop.getPlugin().getConfig().getString("successful-purchase-message")));
		} else {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', RankShop.getPlugin().getConfig().getString("transaction-error-message")));
		}
	}
}
