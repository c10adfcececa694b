// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
    TOOL
}
