// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.block.data;

public interface BlockData {
}
