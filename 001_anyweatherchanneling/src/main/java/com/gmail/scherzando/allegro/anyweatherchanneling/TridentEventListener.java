/*
 * Marks thrown tridents whose thrower is in the shared player set, and strikes lightning where a
 * marked trident lands. On launch, a tracked player inside a small box around the new trident
 * marks it in the trident set. On hit, a marked trident is removed from that set and calls down
 * lightning at its location, so each throw strikes once.
 */
package com.gmail.scherzando.allegro.anyweatherchanneling;

import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Trident;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.plugin.Plugin;

public class TridentEventListener implements Listener {

    Set<Player> player_set;
    Set<Trident> trident_set;

    public TridentEventListener(Plugin plugin, Set<Player> pset, Set<Trident> tset) {
        // Registering inside the constructor means creating the object is enough to receive
        // events.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        player_set = pset;
        trident_set = tset;
    }

    @EventHandler
    public void PLE(ProjectileLaunchEvent e) {
        Projectile projectile = e.getEntity();
        if (projectile == null) return;
        if (!projectile.getType().equals(EntityType.TRIDENT)) return;
        Trident t = (Trident)projectile;

        // 投擲直後のトライデントのすぐ近くに対象プレイヤーがいれば、そのトライデントを記録する
        List<Entity> entities = t.getNearbyEntities(0.5, 1, 0.5);
        for(Entity el : entities) {
            if(el.getType().equals(EntityType.PLAYER)) {
                if(player_set.contains(el)) {
                    trident_set.add(t);
                    return;
                }
            }
        }
        // When no tracked player is near the launch, the trident is left out of the set.
        if(trident_set.contains(t)) {
            trident_set.remove(t);
        }
    }

    @EventHandler
    public void PHE(ProjectileHitEvent e) {
        Projectile projectile = e.getEntity();
        Location loc = e.getEntity().getLocation();
        if (projectile == null) return;
        if (!projectile.getType().equals(EntityType.TRIDENT)) return;

        // Only marked tridents strike, once, and lightning is spawned directly at the hit location
        // whatever the weather.
        if(trident_set.remove(projectile)) {
            loc.getWorld().strikeLightning(loc);
        }
    }
}
