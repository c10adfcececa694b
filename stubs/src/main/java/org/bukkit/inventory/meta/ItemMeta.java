// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
    private String displayName = "";
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // Level limits are never checked here, even when ignoreLevelRestriction is false, as
        // Bukkit would check them.
        return !Integer.valueOf(level).equals(enchants.put(ench, level));
    }

    public Map<Enchantment, Integer> getEnchants() {
        return enchants;
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.enchants = new LinkedHashMap<>(enchants);
        return copy;
    }
}
