/*
 * Restores Diamond Buckets that pass through a dispenser. When a glowing empty bucket scoops up
 * the water or lava in front of the dispenser, MakeBucketGlow tags the filled bucket two ticks
 * later.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Dispenser;
import org.bukkit.block.data.Directional;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;

public class DispenserListener implements Listener
{
	Plugin pl;
	public DispenserListener(Plugin plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		pl = plugin;
	}

	            		
	@EventHandler
	public void BDE(BlockDispenseEvent e) 
	{
		// A glowing full bucket is dispensed and a plain empty bucket stays behind; one tick later
		// the first single empty bucket in the dispenser is turned back into a Diamond Bucket.
		if(e.getItem().getType().equals(Material.WATER_BUCKET) || e.getItem().getType().equals(Material.LAVA_BUCKET)) 
		{
			// One matching enchantment is enough, so the loop stops at the first key equal to the
			// plugin's glow key.
			for(Enchantment ench : e.getItem().getItemMeta().getEnchants().keySet())
			{
				if(ench.getKey().equals(new NamespacedKey(pl,"diamondbucketglow"))) 
				{
					Dispenser dispenser = (Dispenser) e.getBlock().getState();
					new MakeBucketDiamond(pl, dispenser.getInventory()).runTaskLater(pl, 1);
					break;
				}
			}
		}
		if(e.getItem().getType().equals(Material.BUCKET))
		{
			Location loc = e.getBlock().getLocation();
			// The block checked is the one the dispenser faces; its facing direction, a unit
			// vector, is added to the dispenser's location.
			Vector direction = ((Directional) e.getBlock().getBlockData()).getFacing().getDirection();
			Location loc_mat = loc.add(direction);
			Material mat = e.getBlock().getWorld().getBlockAt(loc_mat).getType();
			Material material =  null;
			// Any other block in front means nothing is filled, so the handler returns without
			// scheduling anything.
			if(mat.equals(Material.WATER))
				material = Material.WATER_BUCKET;
			else if(mat.equals(Material.LAVA))
				material = Material.LAVA_BUCKET;
			else
				return;
			
			for(Enchantment ench : e.getItem().getItemMeta().getEnchants().keySet())
			{
				if(ench.getKey().equals(new NamespacedKey(pl,"diamondbucketglow"))) 
				{
					Dispenser dispenser = (Dispenser) e.getBlock().getState();
					new MakeBucketGlow(pl, dispenser.getInventory(), material).runTaskLater(pl, 2);
					break;
				}
			}
		}
	}
}
