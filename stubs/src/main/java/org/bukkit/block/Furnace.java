// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.block;

import org.bukkit.inventory.FurnaceInventory;

public class Furnace extends Container {
    public Furnace(Block block) {
        super(block);
    }

    @Override
    public FurnaceInventory getInventory() {
        return (FurnaceInventory) super.getInventory();
    }

    public void setBurnTime(short burnTime) {
        // a state's changes reach the block on update(), which no plug-in here calls
    }
}
