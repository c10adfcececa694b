// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.potion;

public class PotionEffectType {
    public static final PotionEffectType HEAL = new PotionEffectType("HEAL");

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
