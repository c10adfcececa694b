package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * Registers the shapeless recipe of one bucket and three diamonds for the Diamond Bucket.
 */
public class AddDiamondBucket
{
	public AddDiamondBucket(Plugin plugin)
	{
		ItemStack item = new ItemStack(Material.BUCKET);
		ItemMeta meta = item.getItemMeta();
		// The diamondbucket CraftListener cancels crafts by comparing this exact coloured name.
		meta.setDisplayName(ChatColor.AQUA + "Diamond Bucket");
		// The key's namespace comes from the plugin name, lowercased, so the glow reads
		// diamondbucket:diamondbucketglow in the tests.
		DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(plugin,"diamondbucketglow"));
		// With true, the enchantment's level limits are not enforced; level 1 is within them
		// anyway.
		meta.addEnchant(glow, 1, true);
		item.setItemMeta(meta);
		ShapelessRecipe recipe = new ShapelessRecipe(new NamespacedKey(plugin, "diamond_bucket"), item);
		recipe.addIngredient(Material.BUCKET);
		// The bucket plus three diamonds makes four ingredients in any arrangement.
		recipe.addIngredient(3, Material.DIAMOND);
		plugin.getServer().addRecipe(recipe);
	}
}
