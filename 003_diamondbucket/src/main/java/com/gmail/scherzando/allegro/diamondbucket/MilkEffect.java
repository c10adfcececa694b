/*
 * Applies a stored potion effect to a stored player when run; the milk handler schedules it one
 * tick later.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;

public class MilkEffect extends BukkitRunnable
{
	Player player;
	PotionEffect effect;
	public MilkEffect(Player p, PotionEffect e) 
	{
		player = p;
		effect = e;
	}
	public void run() 
	{
		player.addPotionEffect(effect);
	}
}
