/*
 * Replaces the first slot holding the given material with a new single item of that material that
 * carries the glow at level 1. The dispenser handler runs it two ticks after a glowing empty
 * bucket is dispensed.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class MakeBucketGlow extends BukkitRunnable
{
	Plugin plugin;
	Inventory inventory;
	Material material;
	public MakeBucketGlow(Plugin pl, Inventory inv, Material m) 
	{
		plugin = pl;
		inventory = inv;
		material = m;
	}

	public void run()
	{
		for (int index = 0; index < inventory.getSize(); index++) 
		{
			ItemStack itemstack = inventory.getItem(index);
			// Unlike MakeBucketDiamond, the amount is not checked, and the new stack always has
			// amount 1 and no display name.
			if(itemstack != null && itemstack.getType().equals(material)) 
			{
	    		ItemStack item = new ItemStack(material);
	    		ItemMeta meta = item.getItemMeta();
	         	DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(plugin,"diamondbucketglow"));
	         	meta.addEnchant(glow, 1, true);           
	        	item.setItemMeta(meta);
	        	inventory.setItem(index, item);
	        	break;
			}
		}
	}
}
