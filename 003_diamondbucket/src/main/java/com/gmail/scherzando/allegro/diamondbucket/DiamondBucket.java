package com.gmail.scherzando.allegro.diamondbucket;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;

/**Diamond Bucket plugin.<br>
 * On enable the recipe and all listeners are registered.<br>
 * On disable the Diamond Bucket recipes are removed from the server.<br>
 * */ 
public class DiamondBucket extends JavaPlugin
{
	public void onEnable() 
	{      	
		//Shared set of players who hold a Diamond Bucket
		final Set<Player> player_set = new HashSet<Player>();                                                                           			
		//Constructors:
		new AddDiamondBucket(this);
		new CraftListener(this);
		// Runs every tick, so the player set lags behind a change of held item by at most one
		// tick.
		new BucketCatcher(player_set, this).runTaskTimer(this, 1, 1);
		new BucketFillListener(this, player_set);
		new BucketEmptyListener(this, player_set);
		new MilkBucketListener(this, player_set);
		new FurnaceListener(this);
		new DispenserListener(this);
	}
	public void onDisable()
	{
		// Removing through the iterator takes the recipe out of the server's recipe list.
		for (final Iterator<Recipe> iter = getServer().recipeIterator(); iter.hasNext();) 
		{
            final Recipe r = iter.next();
			// Recipes are recognised only by the colored display name of their result.
			if (r.getResult().getItemMeta() != null)
				if (r.getResult().getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Diamond Bucket")) 
				{
			    	iter.remove();
			    }
		}
	}
}
