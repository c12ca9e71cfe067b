// Vault stand-in
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public class Permission {
	public boolean playerHas(Player player, String permission) { return player.hasPermission(permission); }
	public boolean playerInGroup(Player player, String group) { return player.groups.contains(group); }

	/**
	 * Ignores the world argument, unlike Vault.
	 */
	public boolean playerAddGroup(String world, Player player, String group) {
		System.out.println(player.getName() + " joins group " + group);
		return player.groups.add(group);
	}
}
