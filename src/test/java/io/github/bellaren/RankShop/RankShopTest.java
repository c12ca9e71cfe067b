/*
 * Drives the stub server with console-style lines and checks exactly what the plugin prints. Each
 * test gets a fresh temporary folder and a server that enables the plugin and writes its default
 * config there. Steve starts with shop, reload, menu-edit and vip purchase rights plus 6000 money.
 * run clears the captured output first, so each assertion sees only the output of its own lines.
 */
package io.github.bellaren.RankShop;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RankShopTest {
	/**
	 * Printed when Steve opens the default shop; the stub inventory prints its title and size,
	 * then each filled slot's material, name, lore and flags.
	 */
	private static final String SHOP = "Steve opens §6Ranks (27 slots)\n  slot 11: GOLD_CHESTPLATE \"§eVIP\" [§7Price: 5000] [HIDE_ATTRIBUTES]\n"
			+ "  slot 15: DIAMOND_CHESTPLATE \"§bMVP\" [§7Price: 10000] [HIDE_ATTRIBUTES]\n";
	private static final String RELOADED = "[Steve] §aRankShop config reloaded.\n";
	private static final String BOUGHT = "Steve joins group vip\n[Steve] §aRank bought.\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Path config;

	@Before
	public void start() throws Exception {
		// The plugin and the stubs report everything through System.out, so it is captured here.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot());
		config = folder.getRoot().toPath().resolve("plugins/RankShop/config.yml");
		run("Steve perm rankshop.open|Steve perm rankshop.reload|Steve perm rankshop.edit.menu|Steve perm rankshop.purchase.vip|Steve money 6000");
	}

	// Plays console lines separated by '|' and returns what they print
	private String run(String lines) throws Exception {
		out.reset();
		for (String line : lines.split("\\|")) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	private String read(Path file) throws Exception {
		return new String(Files.readAllBytes(file), "UTF-8");
	}

	private String reloadWithPrice(String price, String lines) throws Exception {
		// Swaps every 5000 in the config text, which the expectations show is only the vip price,
		// then reloads.
		Files.write(config, read(config).replace("5000", price).getBytes("UTF-8"));
		return run("Steve /rankshop reload|" + lines);
	}

	@Test
	public void startWritesTheDefaultConfig() throws Exception {
		// Alex has no permissions, so no command prints anything or changes the file.
		assertEquals("", run("Alex /rankshop|Alex /rankshop menu size 9|Alex /rankshop reload|Alex /rankshop create elite"));
		// Relative path: the test must run from the project root.
		assertEquals(read(Paths.get("src/main/resources/config.yml")), read(config));
	}

	@Test
	public void openShop() throws Exception {
		assertEquals(SHOP, run("Steve /rankshop"));
	}

	@Test
	public void buyRank() throws Exception {
		// 6000 - 5000 leaves 1000.0; the second click is refused because Steve is now in group
		// vip.
		assertEquals(SHOP + "Steve has 1000.0\n" + BOUGHT + "[Steve] §cYou are in this group.\n", run("Steve /rankshop|Steve click 11|Steve click 11"));
		run("Alex perm rankshop.open|Alex /rankshop|Alex money 4999");
		// 4999 is one below the 5000 price.
		assertEquals("[Alex] §cYou may not buy this rank.\n[Alex] §cNot enough money.\n", run("Alex click 11|Alex perm rankshop.purchase.vip|Alex click 11"));
		// A refused withdrawal, from the shop opened before the reload and once it is renamed
		assertEquals(RELOADED + "[Alex] §cTransaction failed.\n[Steve] §aMenu name set to Chest.\n[Alex] §cTransaction failed.\n",
				reloadWithPrice("-5", "Alex click 11|Steve /rankshop menu name Chest|Alex click 11"));
	}

	@Test
	public void setMenuSize() throws Exception {
		// 36 passes and 10 is not a multiple of 9; the shop shows 36 slots only after the reload.
		assertEquals("[Steve] §aMenu size set to 36.\n[Steve] §cYou can only set this to a multiple of 9.\n" + RELOADED + SHOP.replace("27", "36"),
				run("Steve /rankshop menu size 36|Steve /rankshop menu size 10|Steve /rankshop reload|Steve /rankshop"));
	}

	@Test
	public void setMenuName() throws Exception {
		assertEquals("[Steve] §aMenu name set to Shop.\n" + RELOADED + SHOP.replace("§6Ranks", "Shop"),
				run("Steve /rankshop menu name Shop|Steve /rankshop reload|Steve /rankshop"));
	}

	@Test
	public void reloadReadsTheEditedConfig() throws Exception {
		assertEquals(RELOADED + SHOP.replace("5000", "6000"), reloadWithPrice("6000", "Steve /rankshop"));
	}

	@Test
	public void createRank() throws Exception {
		// elite costs 1000, so Steve's 6000 drops to 5000.0; remove answers Incorrect arguments,
		// and elite shows in slot 1 only after the reload.
		assertEquals("[Steve] §aelite added to shop.\n[Steve] §cIncorrect arguments.\n" + RELOADED
				+ SHOP.replace("slots)\n", "slots)\n  slot 1: IRON_CHESTPLATE \"elite\" [Price: 1000, Default] [HIDE_ATTRIBUTES]\n")
				+ "Steve has 5000.0\n" + BOUGHT.replace("vip", "elite"), run("Steve perm rankshop.create|Steve perm rankshop.purchase.elite"
						+ "|Steve /rankshop create elite|Steve /rankshop remove elite|Steve /rankshop reload|Steve /rankshop|Steve click 1"));
	}

	@Test
	public void consoleIsRefused() throws Exception {
		assertEquals("Only players can execute this command.\n", run("console /rankshop"));
	}

	@Test
	public void commandAliases() throws Exception {
		// Only the bare lowercase /ranks opens the shop; with an argument or in capitals it ends
		// as an unknown command.
		assertEquals(SHOP + "[Steve] Unknown command.\n[Steve] Unknown command.\n", run("Steve /ranks|Steve /ranks x|Steve /RANKS"));
	}

	@Test
	public void placeShopSign() throws Exception {
		assertEquals("[Steve] §aRankShop sign created.\nSteve places a sign: §9[RankShop]\n[Alex] §cInsufficient Permissions.\nAlex's sign is broken\n",
				run("Steve perm rankshop.sign.place|Steve sign [RankShop]|Alex sign [RankShop]"));
	}

	@Test
	public void useShopSign() throws Exception {
		run("Steve perm rankshop.sign.place|Steve sign [RankShop]|Alex perm rankshop.open|Alex sign x|Alex perm rankshop.sign.use|Bob perm rankshop.sign.use");
		// Only Steve's last use opens the shop: Steve lacked sign.use before, Alex last placed a
		// plain sign, and Bob has no sign, so he clicks no block.
		assertEquals(SHOP, run("Steve use|Alex use|Bob use|Steve perm rankshop.sign.use|Steve use"));
	}
}
