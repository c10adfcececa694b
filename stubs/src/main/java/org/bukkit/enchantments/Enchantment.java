// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
    public static final Enchantment CHANNELING = getByKey(NamespacedKey.fromString("channeling"));

    private final NamespacedKey key;

    public Enchantment(NamespacedKey key) {
        this.key = key;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public abstract String getName();

    public abstract int getMaxLevel();

    public abstract int getStartLevel();

    public abstract EnchantmentTarget getItemTarget();

    public abstract boolean isTreasure();

    public abstract boolean isCursed();

    public abstract boolean conflictsWith(Enchantment other);

    public abstract boolean canEnchantItem(ItemStack item);

    @Override
    public boolean equals(Object o) {
        return o instanceof Enchantment && key.equals(((Enchantment) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /** An enchantment of that key, as items read from commands carry it. */
    public static Enchantment getByKey(NamespacedKey key) {
        // Any key gives a new enchantment here, with fixed values and canEnchantItem true; Bukkit
        // returns the registered enchantment, or null for an unknown key.
        return new Enchantment(key) {
            public String getName() {
                return key.toString();
            }

            public int getMaxLevel() {
                return 1;
            }

            public int getStartLevel() {
                return 1;
            }

            public EnchantmentTarget getItemTarget() {
                return EnchantmentTarget.TOOL;
            }

            public boolean isTreasure() {
                return false;
            }

            public boolean isCursed() {
                return false;
            }

            public boolean conflictsWith(Enchantment other) {
                return false;
            }

            public boolean canEnchantItem(ItemStack item) {
                return true;
            }
        };
    }
}
