// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.inventory;

public interface Recipe {
    ItemStack getResult();
}
