/*
 * Overwrites the player's main hand slot with the stored stack when run, discarding what is there;
 * callers schedule it one tick ahead.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class SetMainHand extends BukkitRunnable
{
	Player player;
	ItemStack itemstack;
	
	public SetMainHand(Player p, ItemStack i) 
	{
		player = p;
		itemstack = i;
	}
	public void run() 
	{
		player.getInventory().setItemInMainHand(itemstack);
	}
}
