/*
 * Tracks players who may throw lightning tridents with a per-tick scan, and registers the listener
 * that marks and fires those tridents; both share these two sets.
 */
package com.gmail.scherzando.allegro.anyweatherchanneling;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.entity.Trident;
import org.bukkit.plugin.java.JavaPlugin;

public class AnyWeatherChanneling extends JavaPlugin {

    Set<Player> player_set = new HashSet<Player>();
    Set<Trident> trident_set = new HashSet<Trident>();

    @Override
    public void onEnable() {
        // Delay 1 and period 1 run the scan on every server tick.
        new TridentCatcher(player_set).runTaskTimer(this, 1, 1);
        new TridentEventListener(this, player_set, trident_set);
    }

}
