/*
 * Keeps the glow on buckets filled by players in the shared set. Both handlers read the same
 * player set, which BucketCatcher refreshes every tick. A player counts only while that task last
 * saw a glowing item in their main hand and the diamondbucket.use permission. A normal fill tags
 * the event's result stack in place. A fish caught with a water bucket gets a new enchanted fish
 * bucket written into the main hand one tick later.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/** Keeps the glow enchantment on buckets filled by players who use the Diamond Bucket.
 PlayerBucketFillEvent provides the filled variant, which gets the glow enchantment.
 PlayerInteractAtEntityEvent handles catching fish with a water bucket,
 replacing the fish bucket by an enchanted one.
*/
public class BucketFillListener implements Listener
{
	Plugin pl;
	Set<Player> player_set;
	/**
	 * Registers itself with the plugin manager before the fields are set; the handlers read the
	 * fields only when events arrive.
	 */
	public BucketFillListener(Plugin plugin, Set<Player> ps)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		pl = plugin;
		player_set = ps;
	}
	/** Adds the glow enchantment to the filled bucket.
	 */
	@EventHandler
	public void PBFE(PlayerBucketFillEvent e) 
	{
		Player p = e.getPlayer();
		ItemStack i = e.getItemStack();
		// The stack is changed in place, so no new item is made; unlike an emptied bucket, it gets
		// the glow at level 1 but no display name.
		if(player_set.contains(p))
		{
			ItemMeta meta = i.getItemMeta();
			DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(pl,"diamondbucketglow"));
			// The third argument lets the enchantment be added regardless of level limits.
			meta.addEnchant(glow, 1, true);
			i.setItemMeta(meta);
		}
	}
	/** Replaces the fish bucket caught with a water Diamond Bucket by an enchanted one.
	 */
	@EventHandler
	public void PIAEE(PlayerInteractAtEntityEvent e)
	{
		// The four fish branches differ only in the bucket type; any other right-clicked entity
		// leaves the hand untouched.
		Player p = e.getPlayer();
		if (p.getInventory().getItemInMainHand() != null)
		{
			if(p.getInventory().getItemInMainHand().getType().equals(Material.WATER_BUCKET))
				if(player_set.contains(p))
					if(e.getRightClicked() instanceof Entity)
					{
						if(e.getRightClicked().getType().equals(EntityType.COD))
						{
							ItemStack item = new ItemStack(Material.COD_BUCKET);
							ItemMeta meta = item.getItemMeta();
							DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(pl,"diamondbucketglow"));
							meta.addEnchant(glow, 1, true);      		
							item.setItemMeta(meta);
							// The task runs after the catch has finished, so this enchanted fish
							// bucket replaces whatever the server put in the hand.
							new SetMainHand(p, item).runTaskLater(pl, 1);
						}else if(e.getRightClicked().getType().equals(EntityType.PUFFERFISH))
						{
							ItemStack item = new ItemStack(Material.PUFFERFISH_BUCKET);
							ItemMeta meta = item.getItemMeta();
							DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(pl,"diamondbucketglow"));
							meta.addEnchant(glow, 1, true);      		
							item.setItemMeta(meta);
							new SetMainHand(p, item).runTaskLater(pl, 1);  	
						}else if(e.getRightClicked().getType().equals(EntityType.SALMON))
						{
							ItemStack item = new ItemStack(Material.SALMON_BUCKET);
							ItemMeta meta = item.getItemMeta();
							DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(pl,"diamondbucketglow"));
							meta.addEnchant(glow, 1, true);      		
							item.setItemMeta(meta);
							new SetMainHand(p, item).runTaskLater(pl, 1);
						}else if(e.getRightClicked().getType().equals(EntityType.TROPICAL_FISH))
						{
							ItemStack item = new ItemStack(Material.TROPICAL_FISH_BUCKET);
							ItemMeta meta = item.getItemMeta();
							DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(pl,"diamondbucketglow"));
							meta.addEnchant(glow, 1, true);      		
							item.setItemMeta(meta);
							new SetMainHand(p, item).runTaskLater(pl, 1);
						}
					}
		}
	}
}
