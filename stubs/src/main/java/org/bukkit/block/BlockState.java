// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
    final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Material getType() {
        return block.getType();
    }
}
