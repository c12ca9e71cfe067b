package io.github.bellaren.RankShop.menu;

import io.github.bellaren.RankShop.RankShop;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class RankMenuConstructor extends RankMenu {

    /**
     * This is read when the class loads, so RankShop.getPlugin must already return the plugin by
     * then.
     */
    private static final Plugin plugin = RankShop.getPlugin();

    // Creates Rank Shop GUI
    public RankMenuConstructor() {
        // Get menu name from config. Use RankMenu parent to create menu
        super(plugin.getConfig().getInt("menu-size"), ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("menu-name")));

        // Create list of purchasable Ranks from config.yml
        ArrayList<String> purchasableRanks = new ArrayList<String>(plugin.getConfig().getStringList("purchasable-ranks"));

        // Add Ranks to GUI from config.yml
        // Create ItemStack
        for (int i = 0; i < purchasableRanks.size(); i++) {
            // The material must be an exact enum name such as "IRON_CHESTPLATE". An unknown name
            // makes getMaterial return null.
            ItemStack itemStack = new ItemStack(Material.getMaterial(plugin.getConfig().getString(purchasableRanks.get(i) + ".material")));
            ItemMeta itemMeta = itemStack.getItemMeta();
            // Set Display Name
            itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(purchasableRanks.get(i) + ".name")));
            // Capture all Lore lines from config.yml
            List<String> loreArray = plugin.getConfig().getStringList(purchasableRanks.get(i) + ".lore");
            // Iterate through loreArray and set %price%, then reset value on each line
            for (int loreLines = 0; loreLines < loreArray.size(); loreLines++) {
                // Price 1000 with lore "Price: %price%" gives "Price: 1000". The '&' colour codes
                // are translated after the substitution.
                loreArray.set(loreLines, loreArray.get(loreLines).replace("%price%", Integer.toString(plugin.getConfig().getInt(purchasableRanks.get(i) + ".price"))));
                loreArray.set(loreLines, ChatColor.translateAlternateColorCodes('&', loreArray.get(loreLines)));
            }
            itemMeta.setLore(loreArray);
            // Hides attribute tooltip lines, such as armour values, on the display item.
            itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            itemStack.setItemMeta(itemMeta);

            // Set Itemstack to Menu slot
            setItem(plugin.getConfig().getInt(purchasableRanks.get(i) + ".slot"), itemStack);
        }
    }
}
