// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
    Server getServer();

    String getName();
}
