/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;

public class World {
	private final Spigot spigot = new Spigot();

	public Spigot spigot() {
		return spigot;
	}

	public class Spigot {
		/** Shows the particles to the players within radius blocks of the location. */
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			List<Player> seenBy = Bukkit.getOnlinePlayers().stream().filter(p -> p.getLocation().distance(location) <= radius).collect(Collectors.toList());
			System.out.println(effect + " x" + particleCount + " at " + location + " seen by " + seenBy);
		}
	}
}
