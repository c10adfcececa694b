package com.gmail.scherzando.allegro.diamondbucket;

import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/** When a player from the set of players who use the Diamond Bucket empties a bucket,
the resulting empty bucket is turned into a Diamond Bucket with the glow enchantment
and put into the player's main hand.
*/
public class BucketEmptyListener implements Listener
{
	Plugin pl;
	Set<Player> player_set;
	public BucketEmptyListener(Plugin plugin, Set<Player> ps) 
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		pl = plugin;
		player_set = ps;
	}
	
	@EventHandler
	public void PBEE(PlayerBucketEmptyEvent e) 
	{
		Player p = e.getPlayer();
		ItemStack i = e.getItemStack();

		// Membership comes from the last BucketCatcher run, not from the emptied item itself.
		if(player_set.contains(p))
		{
			ItemMeta meta = i.getItemMeta();
			// The colored name marks the item as a Diamond Bucket; onDisable matches recipes by
			// this same string.
			meta.setDisplayName(ChatColor.AQUA + "Diamond Bucket");
			DiamondBucketGlow glow = new DiamondBucketGlow(new NamespacedKey(pl,"diamondbucketglow"));
			meta.addEnchant(glow, 1, true);
			i.setItemMeta(meta);
			// One tick later, so the hand is set after the server has finished the empty and
			// placed its own plain bucket there.
			new SetMainHand(p, i).runTaskLater(pl, 1);
		}
	}
}
