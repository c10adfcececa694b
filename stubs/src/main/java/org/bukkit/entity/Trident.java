// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.entity;

import org.bukkit.Location;

public class Trident extends Projectile {
    public Trident(Location location) {
        super(EntityType.TRIDENT, location);
    }
}
