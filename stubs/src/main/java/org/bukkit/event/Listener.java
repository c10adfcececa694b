// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.event;

public interface Listener {
}
