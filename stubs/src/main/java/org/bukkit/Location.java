// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Unlike Bukkit's Location, keeps no yaw or pitch; clone copies world and coordinates only.
 */
public class Location implements Cloneable {
    private final World world;
    private double x;
    private double y;
    private double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Location subtract(double x, double y, double z) {
        this.x -= x;
        this.y -= y;
        this.z -= z;
        return this;
    }

    public Location add(Vector vec) {
        return subtract(-vec.getX(), -vec.getY(), -vec.getZ());
    }

    @Override
    public Location clone() {
        return new Location(world, x, y, z);
    }
}
