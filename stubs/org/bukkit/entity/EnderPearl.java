/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.entity;

public class EnderPearl extends Entity {
	private boolean bounce = true;

	public EnderPearl(Player shooter) {
		super("ender pearl of " + shooter, shooter.getLocation());
	}

	public void setBounce(boolean bounce) {
		this.bounce = bounce;
	}
}
