// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

/**
 * Extends Event directly here; in Bukkit it is an InventoryClickEvent.
 */
public class CraftItemEvent extends Event {
    private final Recipe recipe;
    private final CraftingInventory inventory;
    private final HumanEntity whoClicked;
    private boolean cancelled;

    public CraftItemEvent(Recipe recipe, CraftingInventory inventory, HumanEntity whoClicked) {
        this.recipe = recipe;
        this.inventory = inventory;
        this.whoClicked = whoClicked;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public CraftingInventory getInventory() {
        return inventory;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
