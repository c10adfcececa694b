/*
 * Every tick, rebuilds the shared player set from each online player's main-hand item. Players
 * holding any item enchanted with Channeling who also have the anyweatherchanneling permission are
 * added, and all other players are removed. The launch listener reads this set, so a player only
 * counts from the tick after they pick up the item.
 */
package com.gmail.scherzando.allegro.anyweatherchanneling;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scheduler.BukkitRunnable;

public class TridentCatcher extends BukkitRunnable {

    Set<Player> player_set;

    public TridentCatcher(Set<Player> set) {
        player_set = set;
    }

    public void run() {
        for (Player p : Bukkit.getServer().getOnlinePlayers()) {
            PlayerInventory pi = p.getInventory();
            // 主手にあるアイテム取得
            ItemStack i = pi.getItem(pi.getHeldItemSlot());

            // An empty main-hand slot can give null; the player is then dropped from the set.
            if (i == null) { player_set.remove(p); continue; }

            // チャネリング付きトライデントを主手に持っているかどうかを判別する
            if (i.getEnchantments().keySet().contains(Enchantment.CHANNELING)) {
                // A Channeling key alone is not enough; the level must also be above zero, or the
                // player falls through to removal.
                if (i.getEnchantmentLevel(Enchantment.CHANNELING) > 0) {
                    if (p.hasPermission("anyweatherchanneling")) {
                        player_set.add(p);
                        // Skips the removal below, so that a qualifying player stays in the set.
                        continue;
                    }
                }
            }
            // 上記の命題を満たしていたプレイヤーが何らかの理由により満たさなくなった場合、ここで除外する
            if (player_set.contains(p)) { player_set.remove(p); }
        }
    }
}
