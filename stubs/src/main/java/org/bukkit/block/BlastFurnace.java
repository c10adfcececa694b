// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.block;

public class BlastFurnace extends Furnace {
    public BlastFurnace(Block block) {
        super(block);
    }
}
