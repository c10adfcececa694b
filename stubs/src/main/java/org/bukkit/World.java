// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public class World {
    private final String name;
    private long time;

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

    public LightningStrike strikeLightning(Location loc) {
        Bukkit.getServer().out.println("lightning " + name + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
        return new LightningStrike(loc);
    }

    public boolean createExplosion(Location loc, float power, boolean setFire) {
        Bukkit.getServer().out.println("explosion " + name + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ() + " " + power + " " + setFire);
        return true;
    }
}
