package com.gmail.scherzando.allegro.diamondbucket;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Players who hold a Diamond Bucket are added into the player set. 
 * This task also removes players from the set who
 * don't hold a Diamond Bucket.
 */
public class BucketCatcher extends BukkitRunnable
{
	/**
	 * Shared with the listeners, which only read it; this task is the only code here that adds
	 * players to it or removes them.
	 */
	Set<Player> player_set;
	Plugin pl;
	/**
	 * Create an object and initiate private parameters.
	 * @param ps Set of the players, who possess the Diamond Bucket.
	 * @param plugin Object of the plugin for server plugins.
	 */
	public BucketCatcher(Set<Player> ps, Plugin plugin) 
	{
		player_set = ps;
		pl = plugin;
	}
	/**
	 * Records every player who holds a Diamond Bucket in the main hand
	 * and has permission to use it into the set.
	 * Also removes players who don't hold a Diamond Bucket.
	 */
	public void run() 
	{
		// The label lets a match inside the enchantment loop skip the removal step at the bottom,
		// so each player is either added or removed once per run.
		players:
		for(Player p : Bukkit.getServer().getOnlinePlayers())
	    {
			PlayerInventory pi = p.getInventory();
			ItemStack i = pi.getItemInMainHand();
	        if (i == null)
	        {
	        	continue;
	        }
	        if(i.getItemMeta() != null)    
	        {
	        	for(Enchantment enchantment : i.getItemMeta().getEnchants().keySet())
	        	{
				// Both the glow key and the permission must hold; a player holding the bucket
				// without permission falls through and is removed.
				if(enchantment.getKey().equals(new NamespacedKey(pl, "diamondbucketglow")) && p.hasPermission("diamondbucket.use"))
				{
					player_set.add(p);
					continue players;
				}
	        	}
	        }
	        if(player_set.contains(p))
		        player_set.remove(p);
	    }
    }
}
