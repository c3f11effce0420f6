/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit;

public enum ChatColor {
	RED('c');

	private static final String CODES = "([0-9a-fk-orA-FK-OR])";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + CODES, "§$1");
	}

	public static String stripColor(String text) {
		return text == null ? null : text.replaceAll("§" + CODES, "");
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
