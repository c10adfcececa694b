/*
 * Holds a furnace and a burn time as a short, and applies that time only when the task runs.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.block.Furnace;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Sets the burn time of a furnace.
 * */
public class SetFuelTime extends BukkitRunnable
{
	Furnace furnace;
	short time;
	public SetFuelTime(Furnace f, short t) 
	{
		furnace = f;
		time = t;
	}
	public void run() 
	{
		furnace.setBurnTime(time);
	}
}
