/*
 * The dispenser handler schedules this one tick after a glowing full bucket leaves a dispenser, so
 * the scan finds the empty bucket left in its place.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Turns the first single empty bucket in an inventory into a Diamond Bucket; stacks of buckets are
 * left alone.
 */
public class MakeBucketDiamond extends BukkitRunnable
{
	Plugin plugin;
	Inventory inventory;
	public MakeBucketDiamond(Plugin pl, Inventory inv) 
	{
		plugin = pl;
		inventory = inv;
	}

	public void run()
	{
		for (int index = 0; index < inventory.getSize(); index++) 
		{
			ItemStack itemstack = inventory.getItem(index);
			// The scan goes in slot order, so with single plain buckets in slots 2 and 5, only
			// slot 2 is replaced.
			if(itemstack != null && itemstack.getType().equals(Material.BUCKET) && itemstack.getAmount() == 1) 
			{
	    		ItemStack item = new ItemStack(Material.BUCKET);
	    		ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(ChatColor.AQUA + "Diamond Bucket");
	         	DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(plugin,"diamondbucketglow"));
	         	meta.addEnchant(glow, 1, true);           
	        	item.setItemMeta(meta);
	        	// A fresh stack replaces the slot outright, so any meta the old bucket had is
	        	// dropped.
	        	inventory.setItem(index, item);
	        	break;
			}
		}
	}
}
