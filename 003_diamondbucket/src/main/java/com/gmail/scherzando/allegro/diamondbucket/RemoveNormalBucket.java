/*
 * Removes one unenchanted empty bucket left after a glowing lava bucket burns. It takes it from
 * the fuel slot if that slot is filled, otherwise from the hopper below, if one was found.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.Material;
import org.bukkit.block.Hopper;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class RemoveNormalBucket extends BukkitRunnable
{
	FurnaceInventory furnace;
	Hopper hopper;
	public RemoveNormalBucket(FurnaceInventory f, Hopper h) 
	{
		furnace = f;
		hopper = h;
	}
	public void run() 
	{
		if (furnace.getFuel() != null)
		{
			if(furnace.getFuel().getType().equals(Material.BUCKET) && furnace.getFuel().getItemMeta() != null)
			{
				// An empty enchantment set marks a plain bucket, so a glowing Diamond Bucket in
				// the slot is kept.
				if(furnace.getFuel().getItemMeta().getEnchants().keySet().isEmpty())
				{
					furnace.getFuel().setType(Material.AIR);
				}
			}
		}else if (hopper != null) 
		{
			for(ItemStack item : hopper.getInventory().getContents()) 
			{
				if(item != null && item.getType().equals(Material.BUCKET) && item.getItemMeta() != null)
				{
					if(item.getItemMeta().getEnchants().keySet().isEmpty())
					{
						int amount = item.getAmount();
						// For example, a hopper stack of 3 plain buckets drops to 2, while a
						// single bucket is cleared; the break stops after one removal.
						if(amount > 1) 
						{
							item.setAmount(amount - 1);
						}
						else
						{
							item.setType(Material.AIR);
						}
					    break;
					}
				}
			}
		}
	}
}
