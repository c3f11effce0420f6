/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
