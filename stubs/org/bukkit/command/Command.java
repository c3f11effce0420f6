/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
