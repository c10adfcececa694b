package com.gmail.scherzando.allegro.bomberarrow;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * Registers the shapeless recipe of one arrow and one TNT for the red "Bomber Arrow".
 */
public class AddBomberArrow {

    public AddBomberArrow(Plugin plugin) {
        final ItemStack bomberArrow = new ItemStack(Material.ARROW);
        final ItemMeta meta = bomberArrow.getItemMeta();
        // ArrowCatcher and onDisable recognise the arrow by this name.
        meta.setDisplayName(ChatColor.RED + "Bomber Arrow");
        bomberArrow.setItemMeta(meta);
        final ShapelessRecipe recipe = new ShapelessRecipe(new NamespacedKey(plugin, "bomber_arrow"), bomberArrow);
        recipe.addIngredient(Material.ARROW);
        recipe.addIngredient(Material.TNT);
        plugin.getServer().addRecipe(recipe);
    }
}
