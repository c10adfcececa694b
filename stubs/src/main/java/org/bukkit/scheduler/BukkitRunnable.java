// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public BukkitTask runTaskLater(Plugin plugin, long delay) {
        return plugin.getServer().schedule(this, delay, 0);
    }

    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        return plugin.getServer().schedule(this, delay, period);
    }
}
