// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : meta.clone();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
        return true;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        // The meta's live map comes back here, where Bukkit gives a read-only copy.
        return meta.getEnchants();
    }

    public int getEnchantmentLevel(Enchantment ench) {
        Integer level = meta.getEnchants().get(ench);
        return level == null ? 0 : level;
    }

    /** Same material, name and enchantments. */
    public boolean isSimilar(ItemStack o) {
        // A null argument throws here, where Bukkit returns false.
        return type == o.type && meta.getDisplayName().equals(o.meta.getDisplayName())
                && meta.getEnchants().equals(o.meta.getEnchants());
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = meta.clone();
        return copy;
    }
}
