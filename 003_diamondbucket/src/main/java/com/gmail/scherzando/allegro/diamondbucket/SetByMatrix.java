/*
 * Writes a stored item array into a crafting inventory's grid when run; the cake handler schedules
 * it one tick after crafting.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class SetByMatrix extends BukkitRunnable
{
	CraftingInventory inventory;
	ItemStack[] matrix;
	
	public SetByMatrix(CraftingInventory i, ItemStack[] m) 
	{
		inventory = i;
		matrix = m;
	}
	public void run() 
	{
		inventory.setMatrix(matrix);
	}
}
