/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Inventory inventory;
	private final Player whoClicked;
	private final int slot;
	private final int rawSlot;
	private final ItemStack currentItem;
	private boolean cancelled;

	/** inventory is the open menu, whichever inventory the slot is in. */
	public InventoryClickEvent(Inventory inventory, Player whoClicked, int slot, int rawSlot, ItemStack currentItem) {
		this.inventory = inventory;
		this.whoClicked = whoClicked;
		this.slot = slot;
		this.rawSlot = rawSlot;
		this.currentItem = currentItem;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public int getSlot() {
		return slot;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
