/*
 * Cancels a craft when the recipe's result carries exactly the red "Bomber Arrow" display name,
 * colour code included, and the clicking player lacks bomberarrow.use. The constructor registers
 * the instance for events, so building it is all the setup needed.
 */
package com.gmail.scherzando.allegro.bomberarrow;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class CraftListener implements Listener {

    public CraftListener(Plugin plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void CIE(CraftItemEvent e) {
        final ItemMeta meta = e.getRecipe().getResult().getItemMeta();
        // Only players with bomberarrow.use may craft the Bomber Arrow.
        if (meta != null && meta.getDisplayName().equals(ChatColor.RED + "Bomber Arrow") && !e.getWhoClicked().hasPermission("bomberarrow.use")) {
            e.setCancelled(true);
        }
    }
}
