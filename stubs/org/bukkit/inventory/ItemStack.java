/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short data;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy, or a new meta of the item's kind; none for air. */
	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		if (type == Material.AIR) {
			return null;
		}
		return type == Material.SKULL_ITEM ? new SkullMeta() : type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	/** Stores a copy. */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		// Always true in this stub, even for meta of the wrong kind; Bukkit returns false when the
		// meta does not apply to the type.
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount && data == other.data && Objects.equals(meta, other.meta);
	}

	@Override
	public int hashCode() {
		// Leaves out the meta, which Bukkit's hash includes.
		return Objects.hash(type, amount, data);
	}

	@Override
	public String toString() {
		return type + (data != 0 ? ":" + data : "") + (amount != 1 ? " x" + amount : "") + (meta != null ? " " + meta : "");
	}
}
