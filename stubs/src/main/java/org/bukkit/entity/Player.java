// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class Player extends HumanEntity {
    public Player(String name, Set<String> permissions, Location location) {
        super(name, permissions, location);
    }

    public void sendMessage(String message) {
        Bukkit.getServer().out.println("[" + getName() + "] " + message);
    }

    public void updateInventory() {
        // the stand-in has no client to resend the inventory to
    }

    public boolean addPotionEffect(PotionEffect effect) {
        Bukkit.getServer().out.println("effect " + getName() + " " + effect);
        return true;
    }
}
