/*
 * Handles milk from Diamond Buckets. If a player in the shared set drinks milk, they get back a
 * named, glowing empty bucket and an instant health effect one tick later. Crafting a cake
 * rebuilds the grid so each milk slot holds an empty bucket, which is named and glowing if the
 * milk carried the glow key. The rebuilt grid is written back one tick later.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MilkBucketListener implements Listener
{
	Plugin pl;
	Set<Player> player_set;
	public MilkBucketListener(Plugin plugin, Set<Player> ps)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		pl = plugin;
		player_set = ps;
	}
	/*
	* After drinking milk from a Diamond Bucket the player gets the Diamond Bucket back
	* and an instant healing effect.
	*/	
	@EventHandler
	public void PICE(PlayerItemConsumeEvent e)
	{
		Player p = e.getPlayer();
		ItemStack i = e.getItem();
		// Only the milk type and set membership are checked, not the consumed item's own
		// enchantments.
		if(i.getType().equals(Material.MILK_BUCKET))
			{
				if(player_set.contains(p))
				{
				   ItemStack item = new ItemStack(Material.BUCKET);
				   ItemMeta meta = item.getItemMeta();
				   meta.setDisplayName(ChatColor.AQUA + "Diamond Bucket");
				   DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(pl,"diamondbucketglow"));
				   meta.addEnchant(glow, 1, true);
				   item.setItemMeta(meta);
				   new SetMainHand(p, item).runTaskLater(pl, 1);
				   // HEAL with a duration of 20 ticks and amplifier 1, which is level two of
				   // instant health.
				   new MilkEffect(p, new PotionEffect(PotionEffectType.HEAL, 20, 1)).runTaskLater(pl, 1);
				}	
			}
	
	}
	@EventHandler
	public void CIE(CraftItemEvent e)
	{
	  // The result type is compared by its enum name as a string.
	  if (e.getRecipe().getResult().getType().toString().equals("CAKE"))//Crafting a cake
	  {
		  	@SuppressWarnings("deprecation")
			ItemStack[] matrix = e.getInventory().getMatrix();
			// The loop reads indices 0 to 8, one for each slot of the three by three grid.
			for (int index = 0; index < 9; index++) 
			{
	    		ItemStack ingredient = matrix[index];
	    		ItemStack item;
	    		if(ingredient.getType().equals(Material.MILK_BUCKET))
	    		{
			    	   // The plain bucket is the default; it gains the name and glow only when the
			    	   // milk carried the glow key.
			    	   item = new ItemStack(Material.BUCKET);
	    			   for(Enchantment ench : ingredient.getItemMeta().getEnchants().keySet())
			        	{
	    				if(ench.getKey().equals(new NamespacedKey(pl,"diamondbucketglow"))) 
	    				{
	    			        ItemMeta meta = item.getItemMeta();
	    			        meta.setDisplayName(ChatColor.AQUA + "Diamond Bucket");
	    			        DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(pl,"diamondbucketglow"));
	    			        meta.addEnchant(glow, 1, true);
	    			        item.setItemMeta(meta);
	    			        break;
	    			    }
			        	}	
	    		}
	    		else
	    		{
	    			// Every slot that did not hold milk keeps what the craft leaves of it.
	    			item = ingredient.clone();
	    			// For example, a slot with 3 sugar becomes a stack of 2 in the rebuilt grid.
	    			item.setAmount(ingredient.getAmount() - 1);
	    		}	
	    		matrix[index] = item;
			}
		    // The grid is written one tick after the craft event, once the craft itself has
		    // completed.
		    new SetByMatrix(e.getInventory(), matrix).runTaskLater(pl, 1);
	  }
	}
}
