// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe implements Recipe {
    private final ItemStack result;
    private final List<ItemStack> ingredients = new ArrayList<>();

    public ShapelessRecipe(NamespacedKey key, ItemStack result) {
        // The key is dropped here, while Bukkit keeps it for getKey.
        this.result = result.clone();
    }

    public ShapelessRecipe addIngredient(Material ingredient) {
        return addIngredient(1, ingredient);
    }

    public ShapelessRecipe addIngredient(int count, Material ingredient) {
        for (int i = 0; i < count; i++) {
            ingredients.add(new ItemStack(ingredient));
        }
        return this;
    }

    public List<ItemStack> getIngredientList() {
        return ingredients;
    }

    public ItemStack getResult() {
        return result.clone();
    }
}
