package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.BlastFurnace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Furnace;
import org.bukkit.block.Hopper;
import org.bukkit.block.Smoker;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.plugin.Plugin;

/**Lava Diamond Bucket used as fuel in a furnace, smoker or blast furnace.<br>
   After burning, the normal empty bucket left behind (in the fuel slot or
   in a hopper below) is removed and a Diamond Bucket is put into the fuel slot.*/

public class FurnaceListener implements Listener
{
	Plugin pl;
	public FurnaceListener(Plugin plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		pl = plugin;
	}
	/** When a lava Diamond Bucket burns, replaces the resulting normal bucket by a Diamond Bucket.
	*/
	@EventHandler
	public void FBE(FurnaceBurnEvent e)
	{
		if(e.getFuel().getType().equals(Material.LAVA_BUCKET))
		{
			for(Enchantment ench : e.getFuel().getItemMeta().getEnchants().keySet())
			{
				if(ench.getKey().equals(new NamespacedKey(pl,"diamondbucketglow"))) 
				{
					BlockState b = e.getBlock().getState();
					// The block directly below may be a hopper that pulls the leftover empty
					// bucket out of the fuel slot before the task runs.
					Location loc_hop = e.getBlock().getLocation().subtract(0,1,0);
					Hopper hopper = null;
					if (e.getBlock().getWorld().getBlockAt(loc_hop).getType().equals(Material.HOPPER))
						hopper = (Hopper) e.getBlock().getWorld().getBlockAt(loc_hop).getState();
					// The state is cast by block type; a furnace-like block of any other type gets
					// no replacement.
					if(b.getType().equals(Material.SMOKER)) 
					{
				        Smoker smoker = (Smoker) b;
						// Both tasks run one tick later: the plain bucket is removed first, then
						// the Diamond Bucket is put into the fuel slot.
						new RemoveNormalBucket(smoker.getInventory(), hopper).runTaskLater(pl, 1);
						new SetBucketAsFuel(pl, smoker.getInventory()).runTaskLater(pl, 1);
					}
					else if(b.getType().equals(Material.BLAST_FURNACE)) 
					{
						BlastFurnace blast_furnace = (BlastFurnace) b;
						new RemoveNormalBucket(blast_furnace.getInventory(), hopper).runTaskLater(pl, 1);
						new SetBucketAsFuel(pl, blast_furnace.getInventory()).runTaskLater(pl, 1);
					}
					else if (b.getType().equals(Material.FURNACE)) 
					{
				        Furnace furnace = (Furnace) b;
						new RemoveNormalBucket(furnace.getInventory(), hopper).runTaskLater(pl, 1);
						new SetBucketAsFuel(pl, furnace.getInventory()).runTaskLater(pl, 1);
					}
					// One glow match is enough; the rest of the enchantments are not scanned.
					break;		
				}
			}
		}
	}



}
