// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

/** Slots 0 to 35, 0 the held slot and 9 to 35 the main storage; 40 the off hand. */
public class PlayerInventory extends Inventory {
    public PlayerInventory() {
        super(InventoryType.PLAYER);
    }

    public int getHeldItemSlot() {
        return 0;
    }

    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(getHeldItemSlot());
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(getHeldItemSlot(), item);
    }

    public ItemStack getItemInOffHand() {
        ItemStack item = getItem(40);
        return item == null ? new ItemStack(Material.AIR) : item;
    }
}
