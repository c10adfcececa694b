// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public String toString() {
        // Name, amplifier, duration with spaces; Bukkit's own form is name:durationt-xamplifier
        // instead.
        return type.getName() + " " + amplifier + " " + duration;
    }
}
