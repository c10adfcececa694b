// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.entity;

import org.bukkit.Location;

public class LightningStrike extends Entity {
    public LightningStrike(Location location) {
        super(EntityType.LIGHTNING, location);
    }
}
