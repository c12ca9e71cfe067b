/*
 * Turns a typed command into /rankshop before dispatch when the whole message, slash and arguments
 * included, exactly equals an entry in the command-aliases config list.
 */
package io.github.bellaren.RankShop.listeners;

import io.github.bellaren.RankShop.RankShop;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class RankShopListener implements Listener  {
    private Plugin plugin = RankShop.getPlugin();

    @EventHandler
    private void checkForAlias(PlayerCommandPreprocessEvent event) {
        if (plugin.getConfig().getStringList("command-aliases").contains(event.getMessage())) {
            event.setMessage("/rankshop");
        }
    }
}
