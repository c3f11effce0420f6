/*
 * Each test starts the server class under org.bukkit in a fresh temporary folder, feeds it console
 * lines through run and compares the printed text with what a player should see. start points
 * System.out at one shared buffer before the server loads the plugins, so the plugins' output and
 * the server's output both land there. run clears that buffer first, so each result holds only the
 * output of its own lines. A test may call start again, which builds a second server in a new
 * folder; Bukkit then hands out that newest server. restoreConsole puts the real console back
 * after every test.
 */
package me.tellavio.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.tellavio.es.comandos.LobbyOptions;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server with EffectLib and LobbyOptions, plays the players' part with console
 * lines and reads what they see.
 */
public class LobbyOptionsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * The real standard output, kept so restoreConsole can put it back after start has redirected
	 * it.
	 */
	private final PrintStream console = System.out;
	/**
	 * One buffer for every server a test starts, since each start points System.out at it again.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Where the current server's plugin reads and writes its config; reassigned by each start.
	 */
	private File config;
	private Server server;

	/** Starts in a new folder, whose config.yml is the given text, or absent when null. */
	private void start(String yml) throws Exception {
		// A new folder on each call, so a second start never sees the config or data of the first.
		File root = folder.newFolder();
		config = new File(root, "plugins/LobbyOptions/config.yml");
		// With null nothing is written, which leaves the plugin to write its bundled config when
		// enabled, as the first test checks.
		if (yml != null) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), yml.getBytes(StandardCharsets.UTF_8));
		}
		// Redirected before the server exists, so the Enabling lines also reach out; autoflush
		// keeps the buffer current after each println.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(root);
		server.loadPlugins();
	}

	private String run(String... lines) throws Exception {
		// Cleared first, so run("tick 19") returning "" means those 19 ticks printed nothing at
		// all.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	@Before
	public void startWithoutConfig() throws Exception {
		start(null);
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
	}

	@Test
	public void startWritesTheBundledConfigOnlyWhenAbsent() throws Exception {
		// The file exists right after the default start only because the plugin wrote it; the
		// second start's own text must come back unchanged.
		assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("  TPInv: '&cInventory'\n"));
		start("Inventory:\n  Name: '&9Otro'\n");
		assertEquals("Inventory:\n  Name: '&9Otro'\n", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void lobbyoptionsOpensTheMainMenu() throws Exception {
		// Only the tail is compared, because the join line comes before the menu.
		assertTrue(run("join Steve *", "cmd Steve lobbyoptions").endsWith("Steve opens \"§8Opciones del lobby\"\n"
				+ "  10: REDSTONE_TORCH_ON \"§cOcultar jugadores\" lore [§6Reduce el lagg de tu pc]\n"
				+ "  12: WATCH \"§aMostrar jugadores\" lore [§6Mostrara de nuevo a los jugadores]\n"
				+ "  14: PAPER \"§bInformacion del servidor\" lore [§6http://www.servidor.example]\n"
				+ "  16: LEATHER_HELMET \"§dArmadura arcoiris\" lore [§6Armadura flosforescente] colour #A06540\n"
				+ "  20: CAKE \"§cQuitar armadura arcoiris\" lore [§6Elimina el efecto]\n"
				+ "  22: POTION:8235 \"§aSalto\" lore [§cDoble salto]\n"
				+ "  24: COMPASS \"§eTeletransportador\" lore [§6Despliega un menu con los jugadores online]\n"
				+ "  28: TNT \"§6Sombreros\"\n"));
		// With a config lacking the item names, the title follows Inventory.Name and the torch
		// line ends right after the error text, with no lore.
		start("ShowLore: false\nInventory:\n  Name: '&9Otro'\n");
		assertTrue(run("join Steve *", "cmd Steve lobbyoptions").contains("Steve opens \"§9Otro\"\n  10: REDSTONE_TORCH_ON \"§cconfig file error\"\n"));
	}

	@Test
	public void torchHidesAndClockShowsPlayers() throws Exception {
		// Each click must print exactly one line, so the hide and show must print nothing else.
		run("join Steve *", "join Alex", "cmd Steve lobbyoptions");
		assertEquals("Steve no longer sees Alex\n", run("click Steve 10"));
		assertEquals("Steve sees Alex again\n", run("click Steve 12"));
	}

	@Test
	public void potionGivesJumpAndPaperTellsTheServerInfo() throws Exception {
		run("join Steve *", "cmd Steve lobbyoptions");
		assertEquals("Steve gets JUMP for 4000 ticks, amplifier 2\n", run("click Steve 22"));
		assertEquals("Steve reads: §bPara mas informacion entra a la web: §awww.servidor.example\n", run("click Steve 14"));
	}

	@Test
	public void compassOpensTheTeleporterAndAHeadTeleports() throws Exception {
		run("join Steve *", "join Alex", "cmd Steve lobbyoptions");
		// Alex joined second, so he stands at x 10; the head in slot 0 carries his name as owner.
		assertTrue(run("click Steve 24").endsWith("Steve opens \"§cInventory\"\n  0: SKULL_ITEM:3 \"Alex\" owner Alex\n"));
		assertEquals("Steve teleports to Alex at 10.0, 64.0, 0.0\nSteve reads: §aTe has teletransportado!\nSteve hears ENDERMAN_TELEPORT\n", run("click Steve 0"));
	}

	@Test
	public void invguiOpensTheTeleporter() throws Exception {
		assertTrue(run("join Steve *", "join Alex", "cmd Steve invgui").endsWith("Steve opens \"§cInventory\"\n  0: SKULL_ITEM:3 \"Alex\" owner Alex\n"));
		// With the teleporter title renamed, clicking the head must still teleport.
		start("Inventory:\n  HatMenu: '&8Sombreros'\n  TPInv: '&9Jugadores'\n");
		assertTrue(run("join Steve *", "join Alex", "cmd Steve invgui", "click Steve 0").contains("Steve teleports to Alex"));
	}

	@Test
	public void tntOpensTheHatMenuAndAHatGoesOnTheHead() throws Exception {
		run("join Steve *", "cmd Steve lobbyoptions");
		assertTrue(run("click Steve 28").contains("Steve opens \"§8Sombreros\"\n  10: TNT \"§cSombrero de TNT\"\n"));
		// Raw slot -999 is a click outside the window and must print nothing.
		assertEquals("", run("click Steve -999"));
		// Armour is listed boots first, so the fourth entry is the helmet slot where the hat
		// lands.
		assertTrue(run("click Steve 16", "show Steve").contains("armour [null, null, null, DIAMOND_BLOCK]"));
	}

	@Test
	public void rainbowArmourChangesColourUntilTheCake() throws Exception {
		String dressed = run("join Steve *", "cmd Steve lobbyoptions", "click Steve 16", "tick", "show Steve");
		// The back reference \1 requires all four leather pieces to share one colour after a
		// single tick.
		assertTrue(dressed.matches("(?s).*armour \\[LEATHER_BOOTS colour (#\\w+), LEATHER_LEGGINGS colour \\1, LEATHER_CHESTPLATE colour \\1, LEATHER_HELMET colour \\1].*"));
		// Five more ticks cover one period of the armour task, which picks a new random colour.
		assertNotEquals(dressed, run("tick 5", "show Steve"));
		assertTrue(run("click Steve 20", "show Steve").contains("armour [AIR, AIR, AIR, AIR]"));
	}

	@Test
	public void itemblazeGivesTheEnderTrackerOnce() throws Exception {
		// The second join reuses the same Player, and the inventory must still end with one rod
		// only.
		assertTrue(run("join Steve lobbyoptions.itemblaze", "join Steve", "show Steve").endsWith("inventory\n  0: BLAZE_ROD \"§a§lEnderTracker\"\n"));
	}

	@Test
	public void enderTrackerLaunchesAPearlCarryingThePlayer() throws Exception {
		assertTrue(run("join Steve *", "interact Steve RIGHT_CLICK_AIR").contains("Steve launches an ender pearl\nender pearl of Steve carries Steve\n"));
		run("join Alex lobbyoptions.usetracker");
		// A plain blaze rod without the EnderTracker name: with only usetracker, right-clicking it
		// must print nothing.
		Bukkit.getPlayerExact("Alex").getInventory().setItem(0, new ItemStack(Material.BLAZE_ROD));
		assertEquals("", run("interact Alex RIGHT_CLICK_AIR"));
	}

	@Test
	public void sethatPutsHeartsAboveThePlayerEvery20Ticks() throws Exception {
		// Steve stands at y 64, so the hearts appear 2 blocks higher; Alex at x 10 is outside the
		// range.
		String hearts = "HEART x10 at 0.0, 66.0, 0.0 seen by [Steve]\n";
		assertEquals(hearts, run("join Steve *", "join Alex", "cmd Steve sethat", "tick").replaceAll("(?m)^.* joins at .*\n", ""));
		// Tick 1 showed the hearts, ticks 2 to 20 show nothing and tick 21 shows them again: a
		// 20-tick period.
		assertEquals("", run("tick 19"));
		assertEquals(hearts, run("tick"));
		// A second sethat must still give one line per 20 ticks, not two.
		assertEquals(hearts, run("cmd Steve sethat", "tick 20"));
		// After Steve quits, 40 ticks print nothing beyond the leave line.
		assertEquals("Steve leaves\n", run("quit Steve", "tick 40"));
	}

	@Test
	public void commandsRefuseTheConsoleAndPlayersWithoutPermission() throws Exception {
		run("join Bob");
		for (String command : new String[] {"lobbyoptions", "invgui", "sethat"}) {
			assertEquals("console reads: §cNo permission\n", run("cmd console " + command));
			assertEquals("Bob reads: §cNo permission\n", run("cmd Bob " + command));
		}
	}

	@Test
	public void mainMenuItemsNeedTheirPermission() throws Exception {
		run("join Bob lobbyoptions.command", "cmd Bob lobbyoptions");
		// Every item slot except 14 and 20 is checked; the pattern accepts the refusal with or
		// without a final dot.
		for (int slot : new int[] {10, 12, 16, 22, 24, 28}) {
			assertTrue(run("click Bob " + slot).matches("Bob reads: §cNo permission\\.?\n"));
		}
	}

	@Test
	public void menuClicksAreCancelledAndAnEmptySlotClosesTheMainMenu() throws Exception {
		run("join Steve *", "cmd Steve lobbyoptions");
		// The server prints takes only for an uncancelled click, so its absence shows that the
		// menu cancelled the click.
		assertFalse(run("click Steve 14").contains("takes"));
		// Slot 0 of the main menu is empty and must close it.
		assertEquals("Steve closes the menu\n", run("click Steve 0"));
		run("cmd Steve lobbyoptions", "click Steve 28");
		assertFalse(run("click Steve 11").contains("takes"));
	}

	@Test
	public void theTntHatNeedsNoPermissionAndTheOthersDo() throws Exception {
		run("join Bob");
		// Opened directly, since Bob may not run lobbyoptions.
		LobbyOptions.HatMenu(Bukkit.getPlayerExact("Bob"));
		assertEquals("Bob reads: §cNo permission\n", run("click Bob 10"));
		assertEquals("Bob reads: §cNo permission\n", run("click Bob 11"));
		// The TNT of slot 10 reaches the helmet slot even though Bob holds no permissions.
		assertTrue(run("show Bob").contains("armour [null, null, null, TNT]"));
	}

	@Test
	public void rainbowArmourStartsOnceAndHidingPlayersDoesNotBlockIt() throws Exception {
		run("join Steve *", "cmd Steve lobbyoptions", "click Steve 10");
		assertTrue(run("click Steve 16", "show Steve").contains("armour [LEATHER_BOOTS"));
		// A second rainbow click is refused while the effect runs.
		assertEquals("Steve reads: §cYa tienes el efecto activado!\n", run("click Steve 16"));
	}

	@Test
	public void enderTrackerWaits60TicksBetweenUses() throws Exception {
		run("join Steve *", "interact Steve RIGHT_CLICK_AIR");
		assertEquals("Steve reads: §c§lTienes que esperar 5 segundos para volver a usar este item!\n", run("interact Steve RIGHT_CLICK_AIR"));
		// 59 ticks print nothing; the 60th announces that the item can be used again.
		assertEquals("", run("tick 59"));
		assertEquals("Steve reads: §6Ya puedes volver a usar el item.\n", run("tick"));
		assertTrue(run("interact Steve RIGHT_CLICK_AIR").contains("carries Steve"));
	}
}
