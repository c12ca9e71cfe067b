// Bukkit stand-in, merged with OfflinePlayer and HumanEntity
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Server;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	public final Set<String> permissions = new HashSet<String>();
	public final Set<String> groups = new HashSet<String>();
	public Inventory openInventory;
	public Sign lastSign;
	public double balance;
	private final Server server;
	private final String name;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() { return name; }
	@Override public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Only nodes added by perm count; Bukkit also grants plugin.yml defaults and op rights.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public boolean performCommand(String command) { return server.dispatchCommand(this, command); }

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(name + " opens " + inventory);
	}
}
