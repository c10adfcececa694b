// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.Inventory;

public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    Inventory inventory;
    private BlockData data;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Material getType() {
        return type;
    }

    /** A FURNACE, SMOKER, BLAST_FURNACE, DISPENSER, HOPPER or CHEST comes with an empty inventory. */
    public void setType(Material type) {
        this.type = type;
        inventory = null;
        for (InventoryType t : InventoryType.values()) {
            if (t.name().equals(type.name())) {
                boolean furnace = t == InventoryType.FURNACE || t == InventoryType.SMOKER || t == InventoryType.BLAST_FURNACE;
                inventory = furnace ? new FurnaceInventory(t) : new Inventory(t);
            }
        }
    }

    /**
     * Null until set, and setType keeps it; Bukkit always has data and setType resets it to the
     * type's default.
     */
    public BlockData getBlockData() {
        return data;
    }

    public void setBlockData(BlockData data) {
        this.data = data;
    }

    public BlockState getState() {
        switch (type) {
        case FURNACE:
            return new Furnace(this);
        case SMOKER:
            return new Smoker(this);
        case BLAST_FURNACE:
            return new BlastFurnace(this);
        case DISPENSER:
            return new Dispenser(this);
        case HOPPER:
            return new Hopper(this);
        default:
            // A CHEST gives a plain Container; Bukkit gives a Chest state.
            return inventory == null ? new BlockState(this) : new Container(this);
        }
    }
}
