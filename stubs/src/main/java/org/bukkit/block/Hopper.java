// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.block;

public class Hopper extends Container {
    public Hopper(Block block) {
        super(block);
    }
}
