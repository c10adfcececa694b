/*
 * Moves a whole inventory's contents with one shift-click on an empty slot while a container is
 * open, for players with the shiftedtransport permission. Shift-left moves every stack;
 * shift-right moves the larger half of each stack. Each branch takes the stacks out of the source,
 * adds them to the target, puts back what the target rejected, then refreshes every viewer.
 */
package com.gmail.scherzando.allegro.shiftedtransport;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public class Transporter implements Listener {
	public Transporter(Plugin plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void ICE(InventoryClickEvent e) {
		HumanEntity human = e.getWhoClicked();

		// Runs only for a shift-left click on an empty slot of the container. A non-CRAFTING top
		// inventory rules out the view a player has with no container open.
		if (e.getClick().equals(ClickType.SHIFT_LEFT)
		&& e.getCurrentItem().getType().equals(Material.AIR) && e.getCurrentItem().getAmount() == 0
		&& !e.getClickedInventory().getType().equals(InventoryType.PLAYER)
		&& !human.getOpenInventory().getTopInventory().getType().equals(InventoryType.CRAFTING)
		&& human.hasPermission("shiftedtransport")) {
			Inventory oldInv = e.getClickedInventory();
			HashMap<Integer, ItemStack> items = new HashMap<Integer, ItemStack>();
			// Every slot is emptied before anything moves, so the container has room to take back
			// leftovers.
			for (int i = 0, size = oldInv.getSize(); i < size; i++) {
				ItemStack item = oldInv.getItem(i);
				if (item != null) {
					oldInv.clear(i);
					items.put(i, item);
				}
			}
			for (Map.Entry<Integer, ItemStack> entry : items.entrySet()) {
				// addItem returns the stacks that did not fit; they go back into the container,
				// possibly in other slots than before.
				HashMap<Integer, ItemStack> amari = human.getInventory().addItem(entry.getValue());
				for (Map.Entry<Integer, ItemStack> entry_amari : amari.entrySet()) {
					oldInv.addItem(entry_amari.getValue());
				}
			}
			// Sends the new contents to each client viewing the top inventory so their screens
			// match.
			for (HumanEntity he : e.getInventory().getViewers()) {
				Player p = (Player) he;
				p.updateInventory();
			}
		}

		else if (e.getClick().equals(ClickType.SHIFT_LEFT)
		&& e.getCurrentItem().getType().equals(Material.AIR) && e.getCurrentItem().getAmount() == 0
		&& e.getClickedInventory().getType().equals(InventoryType.PLAYER)
		&& !human.getOpenInventory().getTopInventory().getType().equals(InventoryType.CRAFTING)
		&& human.hasPermission("shiftedtransport")) {
			// The same move in reverse when the click lands in the player's own inventory: its
			// storage rows go into the open container.
			PlayerInventory inventory = human.getInventory();
			HashMap<Integer, ItemStack> items = new HashMap<Integer, ItemStack>();
			// slots 9..35: main storage, hotbar excluded
			for (int i = 9, size = 36; i < size; i++) {
				ItemStack item = inventory.getItem(i);
				if (item != null) {
					inventory.clear(i);
					items.put(i, item);
				}
			}
			for (Map.Entry<Integer, ItemStack> entry : items.entrySet()) {
				// Leftovers return through addItem, which can place them in any free player slot,
				// hotbar included.
				HashMap<Integer, ItemStack> amari = human.getOpenInventory().getTopInventory().addItem(entry.getValue());
				for (Map.Entry<Integer, ItemStack> entry_amari : amari.entrySet()) {
					inventory.addItem(entry_amari.getValue());
				}
			}
			for (HumanEntity he : e.getInventory().getViewers()) {
				Player p = (Player) he;
				p.updateInventory();
			}
		}


		// The shift-right branches split stacks instead; here the clicked slot only has to be AIR,
		// and its amount is not checked.
		if (e.getClick().equals(ClickType.SHIFT_RIGHT)
		&& e.getCurrentItem().getType().equals(Material.AIR)
		&& !e.getClickedInventory().getType().equals(InventoryType.PLAYER)
		&& !human.getOpenInventory().getTopInventory().getType().equals(InventoryType.CRAFTING)
		&& human.hasPermission("shiftedtransport")) {
			Inventory oldInv = e.getClickedInventory();
			HashMap<Integer, ItemStack> items_transported = new HashMap<Integer, ItemStack>();
			for (int i = 0, size = oldInv.getSize(); i < size; i++) {
				ItemStack item = oldInv.getItem(i);
				if (item != null) {
					int amount = item.getAmount();
					// The source keeps the rounded-down half and the clone carries the rest: 5
					// leaves 2 and moves 3, and 1 leaves 0 and moves 1.
					int amount_left = amount / 2;
					int amount_transported = amount - amount_left;
					ItemStack item_transported = item.clone();
					item.setAmount(amount_left);
					item_transported.setAmount(amount_transported);
					items_transported.put(i, item_transported);
				}
			}
			for (Map.Entry<Integer, ItemStack> entry : items_transported.entrySet()) {
				HashMap<Integer, ItemStack> amari = human.getInventory().addItem(entry.getValue());
				for (Map.Entry<Integer, ItemStack> entry_amari : amari.entrySet()) {
					// Anything the player's inventory rejects is added back to the container,
					// where it may stack onto the halves left there.
					oldInv.addItem(entry_amari.getValue());
				}
			}
			for (HumanEntity he : e.getInventory().getViewers()) {
				Player p = (Player) he;
				p.updateInventory();
			}
		}

		else if (e.getClick().equals(ClickType.SHIFT_RIGHT)
		&& e.getCurrentItem().getType().equals(Material.AIR)
		&& e.getClickedInventory().getType().equals(InventoryType.PLAYER)
		&& !human.getOpenInventory().getTopInventory().getType().equals(InventoryType.CRAFTING)
		&& human.hasPermission("shiftedtransport")) {
			PlayerInventory inventory = human.getInventory();
			HashMap<Integer, ItemStack> items_transported = new HashMap<Integer, ItemStack>();
			// slots 9..35: main storage, hotbar excluded
			for (int i = 9, size = 36; i < size; i++) {
				ItemStack item = inventory.getItem(i);
				if (item != null) {
					int amount = item.getAmount();
					// The same split as above, but only over storage slots 9 to 35.
					int amount_left = amount / 2;
					int amount_transported = amount - amount_left;
					ItemStack item_transported = item.clone();
					item.setAmount(amount_left);
					item_transported.setAmount(amount_transported);
					items_transported.put(i, item_transported);
				}
			}
			for (Map.Entry<Integer, ItemStack> entry : items_transported.entrySet()) {
				// The moved halves go into the open container, and what does not fit returns to
				// the player's inventory.
				HashMap<Integer, ItemStack> amari = human.getOpenInventory().getTopInventory().addItem(entry.getValue());
				for (Map.Entry<Integer, ItemStack> entry_amari : amari.entrySet()) {
					inventory.addItem(entry_amari.getValue());
				}
			}
			for (HumanEntity he : e.getInventory().getViewers()) {
				Player p = (Player) he;
				p.updateInventory();
			}
		}
	}
}
