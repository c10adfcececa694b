// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/** A crafting table's 3x3 grid, slots 0 to 8 row by row. */
public class CraftingInventory extends Inventory {
    public CraftingInventory() {
        super(InventoryType.WORKBENCH);
    }

    public ItemStack[] getMatrix() {
        return getContents();
    }

    public void setMatrix(ItemStack[] contents) {
        for (int i = 0; i < contents.length; i++) {
            setItem(i, contents[i]);
        }
    }
}
