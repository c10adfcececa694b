// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit, there is no cancel flag or slot number, so handlers cannot stop a click.
 */
public class InventoryClickEvent extends Event {
    private final HumanEntity whoClicked;
    private final ClickType click;
    private final ItemStack currentItem;
    private final Inventory clickedInventory;

    public InventoryClickEvent(HumanEntity whoClicked, ClickType click, ItemStack currentItem, Inventory clickedInventory) {
        this.whoClicked = whoClicked;
        this.click = click;
        this.currentItem = currentItem;
        this.clickedInventory = clickedInventory;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public ClickType getClick() {
        return click;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    /** The top inventory of the clicker's view. */
    public Inventory getInventory() {
        return whoClicked.getOpenInventory().getTopInventory();
    }
}
