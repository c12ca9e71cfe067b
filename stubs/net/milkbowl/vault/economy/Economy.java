// Vault stand-in
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public class Economy {
	public double getBalance(Player player) { return player.balance; }

	public EconomyResponse withdrawPlayer(Player player, double amount) {
		boolean success = amount >= 0 && amount <= player.balance;
		if (success) setBalance(player, player.balance - amount);
		return new EconomyResponse(success);
	}

	public void setBalance(Player player, double balance) {
		player.balance = balance;
		// Vault never prints balances; this stub does.
		System.out.println(player.getName() + " has " + balance);
	}
}
