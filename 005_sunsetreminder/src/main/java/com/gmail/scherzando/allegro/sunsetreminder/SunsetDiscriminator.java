/*
 * Runs once per server tick and sorts each online player into a state: nether or end world by
 * world-name suffix, otherwise sunset, night or day by world time. The last state of each player
 * is kept in a map shared with the plugin that creates it. Reminder and bedtime messages go out
 * only when a player's state changes to sunset or night, and only to players holding the
 * permission.
 */
package com.gmail.scherzando.allegro.sunsetreminder;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class SunsetDiscriminator extends BukkitRunnable {
    /**
     * Holds each player's last state; comparing against it makes each message fire once per
     * transition rather than every tick.
     */
    HashMap<Player, String> playerStates;
    int ticksBeforeBedtime;
    String reminder;
    String bedtime;
    public SunsetDiscriminator(HashMap<Player, String> playerStates, int ticksBeforeBedtime, String reminder, String bedtime) {
        this.playerStates = playerStates;
        this.ticksBeforeBedtime = ticksBeforeBedtime;
        this.reminder = reminder;
        this.bedtime = bedtime;
    }
    @Override
    public void run() {
        for (Player player : Bukkit.getServer().getOnlinePlayers()) {
            World world = player.getWorld();
            // With the default 900 ticks, the sunset window is times 11617 through 12516.
            long time = world.getTime();
            if (world.getName().matches(".*_nether")) playerStates.put(player, "nether");
            else if (world.getName().matches(".*_the_end")) playerStates.put(player, "end");
            // 12517 is the world time from which sleeping is treated as bedtime
            else if (12517 - ticksBeforeBedtime <= time && time < 12517l) {
                // A missing state, such as a player's first check, counts as a change, so the
                // message is still sent.
                if (playerStates.get(player) == null) {
                    playerStates.put(player, "sunset");
                    if (player.hasPermission("sunsetreminder")) {
                        player.sendMessage(reminder);
                    }
                } else if (!playerStates.get(player).equals("sunset")) {
                    playerStates.put(player, "sunset");
                    if (player.hasPermission("sunsetreminder")) {
                        player.sendMessage(reminder);
                    }
                }
            } else if (12517l <= time) {
                // Every time from 12517 upward counts as night.
                if (playerStates.get(player) == null) {
                    playerStates.put(player, "night");
                    if (player.hasPermission("sunsetreminder")) {
                        player.sendMessage(bedtime);
                    }
                }
                else if (!playerStates.get(player).equals("night")) {
                    playerStates.put(player, "night");
                    if (player.hasPermission("sunsetreminder")) {
                        player.sendMessage(bedtime);
                    }
                }
            } else {
                // Resetting to day lets the next sunset send the reminder again.
                playerStates.put(player, "day");
            }
        }
    }
}
