// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/** Slot 0 smelting, 1 fuel, 2 result. */
public class FurnaceInventory extends Inventory {
    public FurnaceInventory(InventoryType type) {
        super(type);
    }

    public ItemStack getFuel() {
        return getItem(1);
    }

    public void setFuel(ItemStack fuel) {
        setItem(1, fuel);
    }
}
