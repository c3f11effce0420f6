/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity implements CommandSender {
	private final Collection<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Set<Player> hidden = new HashSet<>();
	private final Spigot spigot = new Spigot();
	private Inventory openInventory;

	/** The permission * grants every permission. */
	public Player(String name, Location location, Collection<String> permissions) {
		super(name, location);
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		// A player holding * passes every check here; Bukkit has no such built-in wildcard.
		return permissions.contains("*") || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(this + " reads: " + message);
	}

	public boolean teleport(Entity destination) {
		// This always succeeds and fires no teleport event, unlike Bukkit, where a cancelled
		// PlayerTeleportEvent stops the move.
		location = destination.getLocation();
		System.out.println(this + " teleports to " + destination + " at " + location);
		return true;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(this + " hears " + sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(this + " opens \"" + inventory.getName() + "\"" + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		System.out.println(this + " closes the menu");
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		System.out.println(this + " gets " + effect);
		return true;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			System.out.println(this + " no longer sees " + player);
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			System.out.println(this + " sees " + player + " again");
		}
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public <T extends Entity> T launchProjectile(Class<T> projectile) {
		System.out.println(this + " launches an ender pearl");
		return projectile.cast(new EnderPearl(this));
	}

	public boolean isOnline() {
		return Bukkit.getPlayerExact(getName()) == this;
	}

	public Player getPlayer() {
		return this;
	}

	public Spigot spigot() {
		return spigot;
	}

	public class Spigot {
		public void setCollidesWithEntities(boolean collides) {
			System.out.println(Player.this + (collides ? " collides" : " no longer collides") + " with entities");
		}
	}
}
