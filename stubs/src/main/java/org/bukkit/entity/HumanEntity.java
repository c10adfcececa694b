// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity {
    private final String name;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Inventory crafting = new Inventory(InventoryType.CRAFTING);
    private InventoryView view;

    public HumanEntity(String name, Set<String> permissions, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
        this.permissions = permissions;
        closeInventory();
    }

    public String getName() {
        return name;
    }

    /**
     * Only names in the set count; Bukkit also grants permissions by op status and by permission
     * defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public InventoryView getOpenInventory() {
        return view;
    }

    public InventoryView openInventory(Inventory top) {
        if (view != null) {
            view.getTopInventory().getViewers().remove(this);
        }
        // No open or close event fires here, unlike Bukkit.
        top.getViewers().add(this);
        view = new InventoryView(top);
        return view;
    }

    /** Back to the player's own inventory screen, whose top is the 2x2 crafting grid. */
    public void closeInventory() {
        openInventory(crafting);
    }
}
