// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Container extends BlockState {
    public Container(Block block) {
        super(block);
    }

    public Inventory getInventory() {
        return block.inventory;
    }
}
