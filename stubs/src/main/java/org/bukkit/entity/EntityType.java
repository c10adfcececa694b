// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.entity;

public enum EntityType {
    ARROW, COD, COW, LIGHTNING, PLAYER, PUFFERFISH, SALMON, TRIDENT, TROPICAL_FISH
}
