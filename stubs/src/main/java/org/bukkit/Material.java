// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

public enum Material {
    AIR, ARROW, BOW, TNT, TRIDENT
}
