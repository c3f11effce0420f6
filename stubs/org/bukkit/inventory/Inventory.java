/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
	protected final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts each item into the first free slot; an item that finds none is dropped. */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] == null || items[slot].getType() == Material.AIR) {
					items[slot] = item;
					break;
				}
			}
		}
	}

	/** True when a slot holds an equal stack: same type, data, amount and meta. */
	public boolean contains(ItemStack item) {
		return Arrays.asList(items).contains(item);
	}

	/** One line for each filled slot. */
	@Override
	public String toString() {
		StringBuilder slots = new StringBuilder();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null && items[slot].getType() != Material.AIR) {
				slots.append("\n  ").append(slot).append(": ").append(items[slot]);
			}
		}
		return slots.toString();
	}
}
