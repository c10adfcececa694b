// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.event.inventory;

public enum InventoryType {
    BLAST_FURNACE(3), CHEST(27), CRAFTING(5), DISPENSER(9), FURNACE(3), HOPPER(5), PLAYER(41), SMOKER(3), WORKBENCH(9);

    private final int size;

    InventoryType(int size) {
        this.size = size;
    }

    public int getDefaultSize() {
        return size;
    }
}
