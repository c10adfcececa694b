// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.event.inventory;

public enum InventoryType {
    PLAYER(41), WORKBENCH(9);

    private final int size;

    InventoryType(int size) {
        this.size = size;
    }

    public int getDefaultSize() {
        return size;
    }
}
