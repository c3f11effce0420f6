/*
 * The particles the plugin shows; display hands them to the server, which sends them to the
 * players within range blocks of the center.
 */
package me.tellavio.es.utils;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffect {
	HEART;
	
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range){
		center.getWorld().spigot().playEffect(center, Effect.HEART, 0, 0, offsetX, offsetY, offsetZ, speed, amount, (int) range);
	}
}
