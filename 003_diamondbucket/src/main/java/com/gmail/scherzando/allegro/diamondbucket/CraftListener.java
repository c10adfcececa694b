/*
 * A craft is judged by the recipe result's name, colour code included, so any recipe yielding an
 * item with that exact aqua name is cancelled for a player without the permission. The constructor
 * registers the listener itself.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/** Only players with diamondbucket.use may craft the Diamond Bucket.
*/
public class CraftListener implements Listener
{
	public CraftListener(Plugin plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void CIE(CraftItemEvent e)
	{
		ItemMeta meta = e.getRecipe().getResult().getItemMeta();
		if(meta != null && meta.getDisplayName().equals(ChatColor.AQUA + "Diamond Bucket") && !e.getWhoClicked().hasPermission("diamondbucket.use"))
		{
			e.setCancelled(true);
		}
	}
}
