/*
 * Handles the shop command for players only. It picks a branch from the argument count and a
 * permission: no arguments opens the menu, one ("reload") reloads, two ("create <rank>") adds a
 * shop entry, and three ("menu size|name <value>") edits the menu. The menu field is built from
 * the config once, when this executor is made, and only the reload branch rebuilds it. Size, name
 * and new ranks saved here therefore appear in the menu only after a reload.
 */
package io.github.bellaren.RankShop;

import io.github.bellaren.RankShop.menu.RankMenuConstructor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RankPurchaseCommand implements CommandExecutor {
	
	private RankShop plugin;
	// Create RankShop Inventory
	private RankMenuConstructor rankShopMenu = new RankMenuConstructor();
	
	RankPurchaseCommand(RankShop instance) {
		plugin = instance;
	}

	// On Command Input
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Check if executing player
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if ((args.length == 0)  && plugin.getPerms().playerHas(player, "rankshop.open")) {
				// Open the RankShop Inventory
				rankShopMenu.open(player);
				return true;
			} else if (plugin.getPerms().playerHas(player, "rankshop.edit.menu") && (args.length == 3))  {
				if (args[0].equals("menu")) {
					// isDigits runs first, so parseInt only sees digits; "27" passes (27 % 9 ==
					// 0), while "20" falls to the next branch and gets its error.
					if ((args[1].equalsIgnoreCase("size")) && NumberUtils.isDigits(args[2]) && Integer.parseInt(args[2]) % 9 == 0) {
						plugin.getConfig().set("menu-size", Integer.parseInt(args[2]));
						player.sendMessage(ChatColor.GREEN + "Menu size set to " + args[2]  + ".");
					} else if (args[1].equalsIgnoreCase("size")) {
						player.sendMessage(ChatColor.RED + "You can only set this to a multiple of 9.");
					} else if (args[1].equalsIgnoreCase("name")) {
						plugin.getConfig().set("menu-name", args[2]);
						player.sendMessage(ChatColor.GREEN + "Menu name set to " + args[2]  + ".");
					}
					// Saves even when the second argument is neither size nor name.
					plugin.saveConfig();
				}
			} else if ((args.length == 1) && plugin.getPerms().playerHas(player, "rankshop.reload")) {
				if (args[0].equalsIgnoreCase("reload")) {
					plugin.reloadConfig();
					plugin.loadPurchasableRanks();
					// Create RankShop Inventory
					rankShopMenu = new RankMenuConstructor();
					player.sendMessage(ChatColor.GREEN + "RankShop config reloaded.");
				}
			} else if ((args.length == 2) && plugin.getPerms().playerHas(player, "rankshop.create"))  {
				if (args[0].equals("create")) {
					List<String> listOfRanks = plugin.getConfig().getStringList("purchasable-ranks");
					listOfRanks.add(args[1]);

					List<String> loreList = new ArrayList<String>();
					loreList.add("Price: %price%");
					loreList.add("Default");
					plugin.getConfig().set("purchasable-ranks", listOfRanks);
					// These default fields are the keys the menu builder reads as <rank>.price,
					// .slot, .material, .name and .lore, and it replaces %price% in the lore with
					// the price.
					plugin.getConfig().set(args[1] + ".price", 1000);
					plugin.getConfig().set(args[1] + ".slot", 1);
					plugin.getConfig().set(args[1] + ".material", "IRON_CHESTPLATE");
					plugin.getConfig().set(args[1] + ".name", args[1]);
					plugin.getConfig().set(args[1] + ".lore", loreList);
					plugin.saveConfig();
					player.sendMessage(ChatColor.GREEN + args[1]  + " added to shop.");
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect arguments.");
				}
			}
		} else {
			sender.sendMessage("Only players can execute this command.");
		}
		// Returns true on every path, unmatched arguments included, so Bukkit never shows the
		// command's usage text.
		return true;
	}

}
