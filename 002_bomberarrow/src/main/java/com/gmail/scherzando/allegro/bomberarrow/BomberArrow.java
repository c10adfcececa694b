/*
 * Plugin entry point that makes one player set and one arrow set and hands the same instances to
 * the polling task and hit listener. On disable it strips every server recipe whose result is
 * named in red "Bomber Arrow".
 */
package com.gmail.scherzando.allegro.bomberarrow;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;

public class BomberArrow extends JavaPlugin {

    @Override
    public void onEnable() {
        final Set<Player> player_set = new HashSet<>();
        final Set<Arrow> arrow_set = new HashSet<>();
        new AddBomberArrow(this);
        // Starts after one tick and repeats every tick, so the player set trails inventory changes
        // by about a tick.
        new ArrowCatcher(player_set).runTaskTimer(this, 1, 1);
        new HitListener(this, player_set, arrow_set);
        new CraftListener(this);
    }

    @Override
    public void onDisable() {
        final Iterator<Recipe> iter = getServer().recipeIterator();
        Recipe recipe;
        while (iter.hasNext()) {
            recipe = iter.next();
            // Results without meta are skipped before the display name is read.
            if (recipe.getResult().getItemMeta() != null && recipe.getResult().getItemMeta().getDisplayName().equals(ChatColor.RED + "Bomber Arrow")) {
                iter.remove();
            }
        }
    }
}
