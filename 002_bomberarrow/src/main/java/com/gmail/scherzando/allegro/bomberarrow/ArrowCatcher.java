/*
 * Polls all online players each run and keeps the shared player set equal to those holding an item
 * named in red "Bomber Arrow" in the off hand and a bow in the main hand, with the bomberarrow.use
 * permission. Players who fail any check are dropped.
 */
package com.gmail.scherzando.allegro.bomberarrow;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scheduler.BukkitRunnable;

public class ArrowCatcher extends BukkitRunnable {

    /**
     * Set supplied by the caller and changed in place, so any other holder of the same set sees
     * each update.
     */
    Set<Player> player_set;

    public ArrowCatcher(Set<Player> set) {
        player_set = set;
    }

    @Override
    public void run() {
        for (Player p: Bukkit.getServer().getOnlinePlayers()) {
            final PlayerInventory pi = p.getInventory();
            final ItemStack offHand = pi.getItemInOffHand();
            if (offHand == null) {
                continue;
            }
            if (offHand.getItemMeta() != null && offHand.getItemMeta().getDisplayName().equals(ChatColor.RED + "Bomber Arrow") && pi.getItem(pi.getHeldItemSlot()) != null && pi.getItemInMainHand().getType().equals(Material.BOW) && p.hasPermission("bomberarrow.use")) {
                // Announces only on entry, so a player who keeps the setup across runs is told
                // once.
                if (!player_set.contains(p)) {
                    p.sendMessage(offHand.getItemMeta().getDisplayName() + " is set");
                }
                player_set.add(p);
                continue;
            }

            //If any of the conditions fail and corresponding player exists, remove player.
            if (player_set.contains(p)) {
                player_set.remove(p);
            }
        }
    }
}
