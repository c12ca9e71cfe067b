/*
 * Base holder that owns a single inventory created with itself as the holder, which lets the click
 * listener recognise menu clicks through getHolder(). Bukkit expects the size to be a multiple of
 * 9.
 */
package io.github.bellaren.RankShop.menu;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public abstract class RankMenu implements InventoryHolder {

    private Inventory rankMenu;

    public RankMenu(int menuSize, String menuName) {
        rankMenu = Bukkit.createInventory(this, menuSize, menuName);
    }

    /**
     * Returns the same instance as getInventory.
     */
    public Inventory getRankMenu() {
        return rankMenu;
    }

    @Override
    public Inventory getInventory() {
        return rankMenu;
    }

    public void open(Player player) {
        player.openInventory(rankMenu);
    }

    public void setItem(int slot, ItemStack itemStack) {
        rankMenu.setItem(slot, itemStack);
    }
}
