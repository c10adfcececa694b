// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.LightningStrike;

public class World {
    private final String name;
    private long time;
    private final Map<String, Block> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time % 24000;
    }

    /** The block there, AIR until it is set. */
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(this, x, y, z));
    }

    public Block getBlockAt(Location loc) {
        return getBlockAt((int) Math.floor(loc.getX()), (int) Math.floor(loc.getY()), (int) Math.floor(loc.getZ()));
    }

    /**
     * Only prints; Bukkit spawns a lightning entity.
     */
    public LightningStrike strikeLightning(Location loc) {
        Bukkit.getServer().out.println("lightning " + name + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
        return new LightningStrike(loc);
    }

    /**
     * Always true; Bukkit returns false when the explosion is cancelled.
     */
    public boolean createExplosion(Location loc, float power, boolean setFire) {
        Bukkit.getServer().out.println("explosion " + name + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ() + " " + power + " " + setFire);
        return true;
    }
}
