// Stand-in for the Bukkit API and a Minecraft server: the server's console.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Container;
import org.bukkit.block.Dispenser;
import org.bukkit.block.Furnace;
import org.bukkit.block.data.Directional;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Trident;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-ins named on the command line and plays the game's part from typed commands,
 * one a line; the README lists them.
 */
public final class StandIn {
    private final File folder;
    private final Server server;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private boolean stopped;
    private Projectile shot;

    private StandIn(File folder, PrintStream out) {
        this.folder = folder;
        server = new Server(out);
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        run(new File("."), new BufferedReader(new InputStreamReader(System.in, "UTF-8")), out, args);
    }

    /** Runs the commands with the plug-ins in the server folder and gives back what was printed. */
    public static String play(File folder, String commands, String... plugins) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        run(folder, new BufferedReader(new StringReader(commands)), new PrintStream(out, true, "UTF-8"), plugins);
        return out.toString("UTF-8");
    }

    private static void run(File folder, BufferedReader in, PrintStream out, String... plugins) throws Exception {
        StandIn s = new StandIn(folder, out);
        for (String p : plugins) {
            s.load(new File(p));
        }
        for (String line; (line = in.readLine()) != null;) {
            s.command(line.trim());
        }
        s.stop();
    }

    /** Loads a plug-in jar or classes folder by its plugin.yml, through its own class loader. */
    private void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandIn.class.getClassLoader());
        Map<String, Object> yml;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        String name = (String) yml.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, name, new File(folder, "plugins/" + name), loader);
        plugins.add(plugin);
        // Each plug-in is enabled as soon as it loads, before the next one loads, where a Bukkit
        // server loads all plug-ins before enabling any.
        plugin.onEnable();
    }

    private void stop() {
        if (!stopped) {
            for (JavaPlugin p : plugins) {
                p.onDisable();
            }
        }
        stopped = true;
    }

    private void command(String line) {
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        try {
            execute(line.split("\\s+"));
        } catch (RuntimeException e) {
            server.out.println("? " + line);
        }
    }

    private void execute(String[] a) {
        switch (a[0]) {
        case "join":
            check(a.length >= 2 && !server.players.containsKey(a[1]));
            Player joined = new Player(a[1], new HashSet<>(Arrays.asList(a).subList(2, a.length)),
                    new Location(server.getWorld("world"), 0, 64, 0));
            server.players.put(a[1], joined);
            server.entities.add(joined);
            break;
        case "give":
            check(a.length == 4);
            int slot = a[2].equals("off") ? 40 : Integer.parseInt(a[2]);
            check(slot < 36 || a[2].equals("off"));
            player(a[1]).getInventory().setItem(slot, item(a[3]));
            break;
        case "tp":
            check(a.length == 6);
            player(a[1]).teleport(location(a, 2));
            break;
        case "tick":
            check(a.length <= 2);
            for (int n = a.length == 1 ? 1 : Integer.parseInt(a[1]); n > 0; n--) {
                server.tick();
            }
            break;
        case "show":
            check(a.length == 2 || a.length == 5 || a.length == 3 && a[2].equals("open"));
            Inventory shown = a.length == 5 ? inventory(a, 1) : a.length == 3 ? player(a[1]).getOpenInventory().getTopInventory()
                    : player(a[1]).getInventory();
            show(String.join(" ", a).substring(5), shown);
            break;
        case "shoot":
            check(a.length == 3 && a[2].matches("TRIDENT|ARROW"));
            Location at = player(a[1]).getLocation();
            shot = a[2].equals("TRIDENT") ? new Trident(at) : new Arrow(at);
            server.entities.add(shot);
            // The launch cannot be cancelled, unlike Bukkit's event. The projectile starts at the
            // player's feet rather than eye height, has no velocity and moves only on a hit
            // command.
            call(new ProjectileLaunchEvent(shot));
            break;
        case "hit":
            check(a.length == 4 && shot != null);
            a[0] = shot.getWorld().getName();
            shot.teleport(location(a, 0));
            call(new ProjectileHitEvent(shot));
            break;
        case "craft":
            check(a.length >= 3 && a.length <= 11);
            craft(player(a[1]), a);
            break;
        case "recipes":
            check(a.length == 1);
            for (Recipe r : server.recipes) {
                server.out.println("recipe " + format(r.getResult()));
            }
            break;
        case "fill":
            check(a.length == 3 && a[2].matches("WATER|LAVA|MILK"));
            bucket(new PlayerBucketFillEvent(player(a[1]), new ItemStack(Material.valueOf(a[2] + "_BUCKET"))));
            break;
        case "empty":
            check(a.length == 2);
            bucket(new PlayerBucketEmptyEvent(player(a[1]), new ItemStack(Material.BUCKET)));
            break;
        case "catch":
            check(a.length == 3);
            Player catcher = player(a[1]);
            call(new PlayerInteractAtEntityEvent(catcher, new Entity(EntityType.valueOf(a[2]), catcher.getLocation())));
            if (catcher.getInventory().getItemInMainHand().getType() == Material.WATER_BUCKET
                    && a[2].matches("COD|PUFFERFISH|SALMON|TROPICAL_FISH")) {
                // The fish is made only for the event, never joins the entity list and is not
                // removed. The bucket is swapped whatever the handlers did.
                catcher.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(a[2] + "_BUCKET")));
            }
            break;
        case "drink":
            check(a.length == 2);
            Player drinker = player(a[1]);
            ItemStack drunk = drinker.getInventory().getItemInMainHand();
            call(new PlayerItemConsumeEvent(drinker, drunk));
            if (drunk.getType() == Material.MILK_BUCKET) {
                // Drinking milk only swaps the bucket here; no potion effects are cleared, unlike
                // the game.
                drinker.getInventory().setItemInMainHand(new ItemStack(Material.BUCKET));
            }
            break;
        case "block":
            check(a.length == 6 || a.length == 7);
            Block placed = block(a, 1);
            placed.setType(Material.valueOf(a[5]));
            BlockFace facing = BlockFace.valueOf(a.length == 7 ? a[6] : "NORTH");
            placed.setBlockData((Directional) () -> facing);
            break;
        case "put":
            check(a.length == 7);
            inventory(a, 1).setItem(Integer.parseInt(a[5]), item(a[6]));
            break;
        case "burn":
            check(a.length == 5);
            burn(block(a, 1));
            break;
        case "dispense":
            check(a.length == 5);
            dispense(block(a, 1));
            break;
        case "open":
            check(a.length == 6);
            player(a[1]).openInventory(inventory(a, 2));
            break;
        case "close":
            check(a.length == 2);
            player(a[1]).closeInventory();
            break;
        case "click":
            check(a.length == 5 && a[3].matches("top|bottom"));
            Player clicker = player(a[1]);
            Inventory clicked = a[3].equals("top") ? clicker.getOpenInventory().getTopInventory() : clicker.getInventory();
            ItemStack current = clicked.getItem(Integer.parseInt(a[4]));
            // The click only fires the event; no item is picked up or moved, as a real click would
            // do.
            call(new InventoryClickEvent(clicker, ClickType.valueOf(a[2]),
                    current == null ? new ItemStack(Material.AIR, 0) : current, clicked));
            break;
        case "time":
            check(a.length == 3);
            server.getWorld(a[1]).setTime(Long.parseLong(a[2]));
            break;
        case "stop":
            check(a.length == 1);
            stop();
            break;
        default:
            check(false);
        }
    }

    /**
     * Fills a crafting table's grid, which the player then has open, and crafts the first recipe whose
     * ingredients are the grid's materials: the result goes to the player, each slot gives up one item.
     */
    private void craft(Player p, String[] a) {
        CraftingInventory grid = new CraftingInventory();
        for (int i = 2; i < a.length; i++) {
            grid.setItem(i - 2, item(a[i]));
        }
        p.openInventory(grid);
        List<Material> have = materials(Arrays.asList(grid.getContents()));
        for (Recipe r : server.recipes) {
            if (have.equals(materials(((ShapelessRecipe) r).getIngredientList()))) {
                CraftItemEvent e = new CraftItemEvent(r, grid, p);
                call(e);
                if (e.isCancelled()) {
                    server.out.println("craft cancelled");
                    return;
                }
                // The result goes straight into the player's storage, and what does not fit is
                // discarded, where the game hands the result out from a result slot.
                p.getInventory().addItem(r.getResult());
                for (int i = 0; i < grid.getSize(); i++) {
                    ItemStack item = grid.getItem(i);
                    // Only MILK_BUCKET leaves a BUCKET behind; in the game, WATER_BUCKET and
                    // LAVA_BUCKET ingredients leave one too.
                    if (item != null && item.getType() == Material.MILK_BUCKET) {
                        grid.setItem(i, new ItemStack(Material.BUCKET));
                    } else if (item != null) {
                        item.setAmount(item.getAmount() - 1);
                    }
                }
                server.out.println("crafted " + p.getName() + " " + format(r.getResult()));
                return;
            }
        }
        server.out.println("no recipe");
    }

    /** The bucket's item stack is what the hand holds after the event. */
    private void bucket(PlayerBucketEvent e) {
        call(e);
        // The hand is always set from the event's stack, since these stub bucket events have no
        // cancel flag, unlike Bukkit's.
        e.getPlayer().getInventory().setItemInMainHand(e.getItemStack());
    }

    /**
     * One fuel item burns: a LAVA_BUCKET leaves a BUCKET in the fuel slot, which a HOPPER right
     * below takes in.
     */
    private void burn(Block furnace) {
        FurnaceInventory inv = ((Furnace) furnace.getState()).getInventory();
        ItemStack fuel = inv.getFuel();
        check(fuel != null);
        // The burn goes ahead whatever handlers do; this event has no cancel flag or burn time,
        // unlike Bukkit's FurnaceBurnEvent.
        call(new FurnaceBurnEvent(furnace, fuel));
        if (fuel.getType() == Material.LAVA_BUCKET) {
            inv.setFuel(new ItemStack(Material.BUCKET));
            Block below = furnace.getWorld().getBlockAt(furnace.getLocation().subtract(0, 1, 0));
            // The hopper takes the bucket at once, within this burn, not on a later transfer as in
            // the game; if the hopper is full, the bucket stays in the fuel slot.
            if (below.getType() == Material.HOPPER
                    && ((Container) below.getState()).getInventory().addItem(inv.getFuel()).isEmpty()) {
                inv.setFuel(null);
            }
        } else {
            fuel.setAmount(fuel.getAmount() - 1);
        }
    }

    /**
     * The first non-empty slot dispenses one item to the block it faces: a full bucket pours
     * out and leaves a BUCKET; a BUCKET takes up WATER or LAVA.
     */
    private void dispense(Block dispenser) {
        Inventory inv = ((Dispenser) dispenser.getState()).getInventory();
        // The first filled slot is used, where a game dispenser picks one at random.
        int slot = 0;
        while (inv.getItem(slot) == null) {
            slot++;
        }
        ItemStack item = inv.getItem(slot);
        // Handlers get the slot's whole stack, not the one-item copy Bukkit passes, and cannot
        // cancel.
        call(new BlockDispenseEvent(dispenser, item));
        Directional facing = (Directional) dispenser.getBlockData();
        Block front = dispenser.getWorld().getBlockAt(dispenser.getLocation().add(facing.getFacing().getDirection()));
        if (item.getType() == Material.WATER_BUCKET || item.getType() == Material.LAVA_BUCKET) {
            front.setType(Material.valueOf(item.getType().name().replace("_BUCKET", "")));
            inv.setItem(slot, new ItemStack(Material.BUCKET));
        } else if (item.getType() == Material.BUCKET && (front.getType() == Material.WATER || front.getType() == Material.LAVA)) {
            ItemStack full = new ItemStack(Material.valueOf(front.getType() + "_BUCKET"));
            front.setType(Material.AIR);
            item.setAmount(item.getAmount() - 1);
            if (item.getAmount() == 0) {
                inv.setItem(slot, full);
            } else {
                // If the dispenser is full, the filled bucket is discarded, where the game drops
                // it in front.
                inv.addItem(full);
            }
        }
    }

    private static List<Material> materials(List<ItemStack> items) {
        List<Material> m = new ArrayList<>();
        for (ItemStack i : items) {
            if (i != null) {
                m.add(i.getType());
            }
        }
        Collections.sort(m);
        return m;
    }

    private static void check(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    private Player player(String name) {
        Player p = server.players.get(name);
        check(p != null);
        return p;
    }

    /** WORLD X Y Z from a[i] on. */
    private Location location(String[] a, int i) {
        return new Location(server.getWorld(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]),
                Double.parseDouble(a[i + 3]));
    }

    private Block block(String[] a, int i) {
        Location l = location(a, i);
        return l.getWorld().getBlockAt(l);
    }

    private Inventory inventory(String[] a, int i) {
        return ((Container) block(a, i).getState()).getInventory();
    }

    /** Prints the non-empty slots in slot order, the player's off hand as off. */
    private void show(String label, Inventory inv) {
        StringBuilder s = new StringBuilder(label + ":");
        for (int i = 0; i < inv.getSize(); i++) {
            if (inv.getItem(i) != null) {
                boolean off = inv.getType() == InventoryType.PLAYER && i == 40;
                s.append(' ').append(off ? "off" : String.valueOf(i)).append('=').append(format(inv.getItem(i)));
            }
        }
        server.out.println(s);
    }

    /** Reads MATERIAL[xAMOUNT][+ENCHANTMENT]...[/NAME]; - is no item. */
    private static ItemStack item(String s) {
        if (s.equals("-")) {
            return null;
        }
        String[] name = s.split("/", 2);
        String[] ench = name[0].split("\\+");
        String[] amount = ench[0].split("x");
        check(amount.length <= 2);
        ItemStack item = new ItemStack(Material.valueOf(amount[0]), amount.length == 2 ? Integer.parseInt(amount[1]) : 1);
        ItemMeta meta = item.getItemMeta();
        for (int i = 1; i < ench.length; i++) {
            meta.addEnchant(Enchantment.getByKey(NamespacedKey.fromString(ench[i])), 1, true);
        }
        if (name.length == 2) {
            meta.setDisplayName(name[1].replace('_', ' ').replace('&', '\u00a7'));
        }
        item.setItemMeta(meta);
        return item;
    }

    private static String format(ItemStack item) {
        StringBuilder s = new StringBuilder(item.getType().name());
        if (item.getAmount() != 1) {
            s.append('x').append(item.getAmount());
        }
        ItemMeta meta = item.getItemMeta();
        for (Enchantment e : meta.getEnchants().keySet()) {
            s.append('+').append(e.getKey().toString().replace("minecraft:", ""));
        }
        if (!meta.getDisplayName().isEmpty()) {
            s.append('/').append(meta.getDisplayName().replace(' ', '_').replace('\u00a7', '&'));
        }
        return s.toString();
    }
}
