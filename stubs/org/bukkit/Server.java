/*
 * Stand-in of a Minecraft 1.8 server, not a real one: it loads the plugins on the classpath and
 * reads console lines that play the players' part (see the README), printing what they would see.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File root;
	private final World world = new World();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = message -> System.out.println("console reads: " + message);

	/** The plugins' data folders go under root/plugins. */
	public Server(File root) {
		this.root = root;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("."));
		server.loadPlugins();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
	}

	/** Enables every plugin whose plugin.yml is on the classpath, each after those it depends on. */
	@SuppressWarnings("unchecked")
	public void loadPlugins() throws Exception {
		List<Map<String, Object>> pending = new ArrayList<>();
		for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			try (InputStream in = url.openStream()) {
				Map<String, Object> description = new Yaml().load(in);
				description.put("url", url);
				pending.add(description);
			}
		}
		while (!pending.isEmpty()) {
			// A plugin whose depend list can never be met makes loading throw here for all
			// remaining plugins, whereas Bukkit skips only that plugin and logs the error.
			Map<String, Object> description = pending.stream()
					.filter(d -> loaded((List<String>) d.getOrDefault("depend", Collections.emptyList())))
					.findFirst().orElseThrow(() -> new IllegalStateException("Missing dependency: " + pending));
			pending.remove(description);
			String name = (String) description.get("name");
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(this, name, new File(root, "plugins/" + name), new URL((URL) description.get("url"), "config.yml"));
			// Only the command names are registered; aliases from plugin.yml are not, unlike
			// Bukkit.
			for (Object command : ((Map<?, ?>) description.getOrDefault("commands", Collections.emptyMap())).keySet()) {
				commands.put((String) command, new PluginCommand((String) command, plugin));
			}
			System.out.println("Enabling " + name);
			pluginManager.enablePlugin(plugin);
		}
	}

	private boolean loaded(List<String> names) {
		return names.stream().allMatch(name -> pluginManager.getPlugin(name) != null);
	}

	/** Carries out one console line; an exception is printed and the server goes on. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		Player player = players.get(words.length > 1 ? words[1] : "");
		try {
			if (words[0].equals("join")) {
				join(words[1], Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].equals("tick")) {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
					scheduler.tick();
				}
			} else if (words[0].equals("cmd") && words.length > 2 && (player != null || words[1].equals("console"))) {
				command(player != null ? player : console, words[2], Arrays.copyOfRange(words, 3, words.length));
			} else if (words[0].equals("click") && words.length > 2 && player != null) {
				click(player, Integer.parseInt(words[2]));
			} else if (words[0].equals("interact") && words.length > 2 && player != null) {
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2]), player.getItemInHand()));
			} else if (words[0].equals("quit") && player != null) {
				players.remove(words[1]);
				System.out.println(words[1] + " leaves");
			} else if (words[0].equals("show") && player != null) {
				show(player);
			} else if (!line.trim().isEmpty()) {
				System.out.println("Unknown line or player: " + line);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/** A player who joins again keeps the inventory they had, unless they quit in between. */
	private void join(String name, String[] permissions) {
		Player player = players.computeIfAbsent(name, n -> new Player(n, new Location(world, 10 * players.size(), 64, 0), Arrays.asList(permissions)));
		System.out.println(name + " joins at " + player.getLocation());
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	private void command(CommandSender sender, String label, String[] args) {
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			// The boolean from onCommand is ignored here; Bukkit shows the command's usage text
			// when it is false.
			command.getExecutor().onCommand(sender, command, label, args);
		}
	}

	/** Raw slots below the open menu's size are the menu's; the rest are the player's own inventory; -999 is outside the window. */
	private void click(Player player, int rawSlot) {
		Inventory menu = player.getOpenInventory();
		if (menu == null) {
			System.out.println(player + " has no menu open");
			return;
		}
		if (rawSlot == -999) {
			pluginManager.callEvent(new InventoryClickEvent(menu, player, rawSlot, rawSlot, null));
			return;
		}
		boolean inMenu = rawSlot < menu.getSize();
		Inventory clicked = inMenu ? menu : player.getInventory();
		int below = rawSlot - menu.getSize();
		int slot = inMenu ? rawSlot : below < 27 ? below + 9 : below - 27;
		ItemStack item = clicked.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(menu, player, slot, rawSlot, item != null ? item : new ItemStack(Material.AIR));
		pluginManager.callEvent(event);
		// An uncancelled click on an item just empties the slot here, whereas a real client picks
		// the item up onto the cursor.
		if (!event.isCancelled() && item != null && item.getType() != Material.AIR) {
			clicked.setItem(slot, null);
			System.out.println(player + " takes " + item);
		}
	}

	private void show(Player player) {
		List<Player> hidden = new ArrayList<>();
		for (Player other : players.values()) {
			if (!player.canSee(other)) {
				hidden.add(other);
			}
		}
		Inventory menu = player.getOpenInventory();
		System.out.println(player + " at " + player.getLocation() + ", effects " + player.getActivePotionEffects() + ", hides " + hidden
				+ ", menu " + (menu == null ? "none" : "\"" + menu.getName() + "\"") + ", " + player.getInventory());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	public Player getPlayerExact(String name) {
		return players.get(name);
	}

	/**
	 * owner is ignored here, unlike Bukkit, where the inventory keeps it as its holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
}
