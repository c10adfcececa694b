/*
 * Builds a named Diamond Bucket with the glow at level 1 and writes it into the fuel slot,
 * replacing whatever that slot holds at run time. The furnace handler schedules this one tick
 * after a glowing lava bucket burns.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class SetBucketAsFuel extends BukkitRunnable
{
	Plugin plugin;
	FurnaceInventory furnace;
	public SetBucketAsFuel(Plugin pl, FurnaceInventory fi) 
	{
		plugin = pl;
		furnace = fi;
	}
	public void run()
	{
		ItemStack item = new ItemStack(Material.BUCKET);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.AQUA + "Diamond Bucket");
	    DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(plugin,"diamondbucketglow"));
	    meta.addEnchant(glow, 1, true);            
	    item.setItemMeta(meta);
		furnace.setFuel(item);
	}
}
