// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final ItemStack[] items;
    private final List<HumanEntity> viewers = new ArrayList<>();

    public Inventory(InventoryType type) {
        this.type = type;
        items = new ItemStack[type.getDefaultSize()];
    }

    public InventoryType getType() {
        return type;
    }

    public int getSize() {
        return items.length;
    }

    /** The stored stack itself, or null when the slot is empty. */
    public ItemStack getItem(int index) {
        ItemStack item = items[index];
        return item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item;
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public void clear(int index) {
        items[index] = null;
    }

    public List<HumanEntity> getViewers() {
        return viewers;
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    /** Fills stacks of the same item up to 64, then empty slots in order; gives back what does not fit. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        int storage = type == InventoryType.PLAYER ? 36 : items.length;
        for (int a = 0; a < add.length; a++) {
            int amount = add[a].getAmount();
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < storage && amount > 0; i++) {
                    ItemStack item = getItem(i);
                    if (pass == 0 ? item != null && item.isSimilar(add[a]) : item == null) {
                        if (item == null) {
                            item = add[a].clone();
                            item.setAmount(0);
                            items[i] = item;
                        }
                        // Every item stacks to 64 here, where Bukkit uses each material's own
                        // maximum, so filled buckets, which stack to 1 in the game, pile up to 64.
                        int moved = Math.min(amount, 64 - item.getAmount());
                        item.setAmount(item.getAmount() + moved);
                        amount -= moved;
                    }
                }
            }
            if (amount > 0) {
                ItemStack rest = add[a].clone();
                rest.setAmount(amount);
                left.put(a, rest);
            }
        }
        return left;
    }
}
