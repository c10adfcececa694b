// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.entity;

public enum EntityType {
    ARROW, LIGHTNING, PLAYER, TRIDENT
}
