/*
 * Enables the rank shop: copies the default config if none exists, takes Vault's economy and
 * permission providers, maps menu slots to ranks from the config, then registers the rankshop
 * command and three listeners. The providers, the map and the plugin itself sit in statics, and
 * all are set before any listener is registered.
 */
package io.github.bellaren.RankShop;

import io.github.bellaren.RankShop.listeners.RankMenuListener;
import io.github.bellaren.RankShop.listeners.RankShopListener;
import io.github.bellaren.RankShop.listeners.RankShopSignListener;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.java.JavaPlugin;

public class RankShop extends JavaPlugin {
	public static Economy econ;
	public static Permission perms;
	// Menu slot to rank
	public static Map<Integer, String> purchasableRanks = new HashMap<Integer, String>();
	private static RankShop plugin;

	@Override
	public void onEnable() {
		// First: RankMenuConstructor and RankShopListener read it
		plugin = this;
		saveDefaultConfig();
		econ = getServer().getServicesManager().getRegistration(Economy.class).getProvider();
		perms = getServer().getServicesManager().getRegistration(Permission.class).getProvider();
		loadPurchasableRanks();
		getCommand("rankshop").setExecutor(new RankPurchaseCommand(this));
		getServer().getPluginManager().registerEvents(new RankMenuListener(), this);
		getServer().getPluginManager().registerEvents(new RankShopListener(), this);
		getServer().getPluginManager().registerEvents(new RankShopSignListener(this), this);
	}

	/**
	 * Keys each name in purchasable-ranks by its <name>.slot value. Clearing first makes a repeat
	 * call replace the entries rather than merge them, and when two ranks share a slot only the
	 * later one is kept.
	 */
	void loadPurchasableRanks() {
		purchasableRanks.clear();
		for (String rank : getConfig().getStringList("purchasable-ranks")) {
			purchasableRanks.put(getConfig().getInt(rank + ".slot"), rank);
		}
	}

	public static RankShop getPlugin() {
		return plugin;
	}

	public Permission getPerms() {
		return perms;
	}
}
