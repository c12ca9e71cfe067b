/*
 * Lets signs open the shop. When a player with rankshop.sign.place places a sign whose first line
 * is "[RankShop]", that line is colored blue; without the permission, the sign is broken and the
 * change is cancelled. Clicking a sign whose first line is the blue text makes a player with
 * rankshop.sign.use run the rankshop command.
 */
package io.github.bellaren.RankShop.listeners;

import io.github.bellaren.RankShop.RankShop;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class RankShopSignListener implements Listener {
    private RankShop plugin;

    public RankShopSignListener(RankShop instance) {
        plugin = instance;
    }

    @EventHandler
    // Runs when player presses RankShop Signs
    public void playerPressSign(PlayerInteractEvent event) {
        // Check if player clicked an interactable block
        if (event.getClickedBlock() == null) {
            return;
        }

        if (event.getClickedBlock().getState() instanceof Sign) {
            Sign sign = (Sign) event.getClickedBlock().getState();
            // Matches only the colored text written when the sign is created, so plain
            // "[RankShop]" text does not open the shop.
            if (sign.getLine(0).equals(ChatColor.BLUE + "[RankShop]") && plugin.getPerms().playerHas(event.getPlayer(), "rankshop.sign.use")) {
                event.getPlayer().performCommand("rankshop");
            }
        }
    }

    @EventHandler
    // Runs when player places RankShop sign
    public void playerPlaceSign(SignChangeEvent event) {
        // Check if Sign line is "[RankShop]" and color
        if (event.getLine(0).equals("[RankShop]") && plugin.getPerms().playerHas(event.getPlayer(), "rankshop.sign.place")) {
            event.setLine(0, ChatColor.BLUE + "[RankShop]");
            event.getPlayer().sendMessage(ChatColor.GREEN + "RankShop sign created.");
        } else if (event.getLine(0).equals("[RankShop]")) {
            event.getPlayer().sendMessage(ChatColor.RED + "Insufficient Permissions.");
            event.getBlock().breakNaturally();
            event.setCancelled(true);
        }
    }
}
