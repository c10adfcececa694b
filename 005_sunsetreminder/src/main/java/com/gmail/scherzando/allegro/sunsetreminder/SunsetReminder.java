/*
 * On enable, reads the lead time and two messages from the config, writes a default back for any
 * missing key, then starts the discriminator with an empty player-state map.
 */
package com.gmail.scherzando.allegro.sunsetreminder;

import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SunsetReminder extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        HashMap<Player, String> players = new HashMap<>();
        // Saving the defaults first keeps the config file on disk before the keys are checked.
        this.saveDefaultConfig();
        FileConfiguration config = this.getConfig();
        int tbb;
        if (config.contains("TicksBeforeBedtime")) {
            tbb = config.getInt("TicksBeforeBedtime");
        } else {
            tbb = 900;
            config.set("TicksBeforeBedtime", tbb);
            this.saveConfig();
        }
        String rmd;
        if (config.contains("RemindMessage")) {
            rmd = config.getString("RemindMessage");
        } else {
            rmd = "After a while, it's time to go to bed.";
            config.set("RemindMessage", rmd);
            this.saveConfig();
        }
        String bt;
        if (config.contains("BedtimeMessage")) {
            bt = config.getString("BedtimeMessage");
        } else {
            bt = "Bedtime.";
            config.set("BedtimeMessage", bt);
            this.saveConfig();
        }
        // A delay and period of one tick run the check on every server tick, starting one tick
        // after enable.
        new SunsetDiscriminator(players, tbb, rmd, bt).runTaskTimer(this, 1l, 1l);
    }
}
