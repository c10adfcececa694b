// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.block;

public class Dispenser extends Container {
    public Dispenser(Block block) {
        super(block);
    }
}
