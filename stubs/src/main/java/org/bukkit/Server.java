// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitTask;

/** The game's state: worlds, players, entities and scheduled tasks; what it shows goes to out. */
public class Server {
    public final PrintStream out;
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Recipe> recipes = new ArrayList<>();
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final List<BukkitTask> tasks = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private long now;

    public Server(PrintStream out) {
        this.out = out;
        Bukkit.server = this;
        addRecipe(new ShapelessRecipe(NamespacedKey.fromString("cake"), new ItemStack(Material.CAKE))
                .addIngredient(3, Material.MILK_BUCKET).addIngredient(2, Material.SUGAR).addIngredient(Material.EGG)
                .addIngredient(3, Material.WHEAT));
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    public Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }

    /** The world of that name, made with time 0 on first use. */
    public World getWorld(String name) {
        return worlds.computeIfAbsent(name, World::new);
    }

    public BukkitTask schedule(Runnable task, long delay, long period) {
        BukkitTask t = new BukkitTask(task, now + delay, period);
        tasks.add(t);
        return t;
    }

    /** One game tick: the worlds' time goes on, then the due tasks run in the order scheduled. */
    public void tick() {
        now++;
        for (World w : worlds.values()) {
            w.setTime(w.getTime() + 1);
        }
        for (BukkitTask t : new ArrayList<>(tasks)) {
            if (t.run(now)) {
                tasks.remove(t);
            }
        }
    }
}
