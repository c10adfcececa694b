/*
 * Marks arrows at launch and explodes them on impact. At launch, an arrow is marked when any
 * player from the shared player set is close to it. Otherwise any earlier mark on it is cleared.
 * On hit, a marked arrow is unmarked and an explosion is made at its location.
 */
package com.gmail.scherzando.allegro.bomberarrow;

import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.plugin.Plugin;

public class HitListener implements Listener {

    Set<Player> player_set;
    Set<Arrow> arrow_set;

    public HitListener(Plugin plugin, Set<Player> pset, Set<Arrow> aset) {
        // Registers itself on construction, so building the object is enough to start receiving
        // events.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.player_set = pset;
        this.arrow_set = aset;
    }

    @EventHandler
    public void PLE(ProjectileLaunchEvent e) {
        final Projectile projectile = e.getEntity();
        if (projectile == null) {
            return;
        }

        else if (!projectile.getType().equals(EntityType.ARROW)) {
            return;
        }

        final Arrow arrow = (Arrow)projectile;
        // Looks in a box stretched 0.5 blocks along x and z and 1 block along y around the arrow's
        // launch position. For example, an arrow at y 65.5 reaches from y 64.5 to 66.5.
        final List<Entity> entities = arrow.getNearbyEntities(0.5, 1, 0.5);
        for (Entity entity: entities) {
            // Any nearby player in the set marks the arrow, whether or not that player shot it.
            if (entity.getType().equals(EntityType.PLAYER) && player_set.contains(entity)) {
                arrow_set.add(arrow);
                return;
            }
        }
        if (arrow_set.contains(arrow)) {
            arrow_set.remove(arrow);
        }
    }

    @EventHandler
    public void PHE(ProjectileHitEvent e) {
        final Projectile projectile = e.getEntity();
        final Location loc = e.getEntity().getLocation();
        if (projectile == null) {
            return;
        }

        else if (!projectile.getType().equals(EntityType.ARROW)) {
            return;
        }

        // remove returns true only for a marked arrow, so checking and unmarking happen in one
        // step. A later hit event for the same arrow therefore makes no explosion.
        if (arrow_set.remove(projectile)) {
            // Only arrows marked at launch explode, once, with power 4.0 and setting fire.
            loc.getWorld().createExplosion(loc, 4.0F, true);
        }
    }
}
