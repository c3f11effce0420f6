/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private final String name;
	protected Location location;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	/** A copy: changing it moves nothing. */
	public Location getLocation() {
		return location.clone();
	}

	public boolean setPassenger(Entity passenger) {
		System.out.println(this + " carries " + passenger);
		return true;
	}

	@Override
	public String toString() {
		return name;
	}
}
