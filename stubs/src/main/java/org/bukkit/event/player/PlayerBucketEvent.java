// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** The item stack is what the hand holds once the bucket is used. */
public abstract class PlayerBucketEvent extends PlayerEvent {
    private final ItemStack itemStack;

    public PlayerBucketEvent(Player player, ItemStack itemStack) {
        super(player);
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }
}
