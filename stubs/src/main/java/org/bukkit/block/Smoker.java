// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.block;

public class Smoker extends Furnace {
    public Smoker(Block block) {
        super(block);
    }
}
