/*
 * Drives the IMC plug-in inside one StandInServer shared by all tests, sending console and player
 * command lines and checking the lines each send returns. Ana joins once with imc.admin at the
 * start. item() writes a YAML item file and reloads so the plug-in sees it. The tests cover the
 * help entry, the usage and permission refusals, the cached list, loading items with name, lore
 * and enchantments, tab completion, and saving an ItemRecord.
 */
package com.gmail.srthex7.Itemloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gmail.srthex7.Itemloader.items.ItemRecord;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.v1_8_R3.StandInServer;

public class ImcTest {
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = StandInServer.startFromClassPath();
		server.send("join Ana imc.admin");
	}

	/** Writes MemoryItems/NAME.yml, then /imc reload. */
	private static void item(String name, String yaml) throws Exception {
		// Writes into the folder the plug-in makes at start, so it depends on that folder already
		// existing.
		Files.writeString(Path.of("plugins/IMC/MemoryItems", name + ".yml"), yaml);
		assertTrue(server.send("Ana /imc reload").contains("[Ana] [IMC] IMC reload!"));
	}

	@Test
	public void startMakesTheFolderAndGivesImcItsHelp() {
		assertTrue(new File("plugins/IMC/MemoryItems").isDirectory());
		assertEquals(List.of("CONSOLE issued server command: /help imc", "[Console] Help: /imc",
				"[Console] Description: show help imc", "[Console] Usage: /imc"), server.send("/help imc"));
	}

	@Test
	public void imcShowsUsageAndRefusesTheConsoleAndPlayersWithoutPermission() {
		assertTrue(server.send("Ana /imc").contains("[Ana] [IMC] Usage /imc load <item> or /imc reload or /item list"));
		assertTrue(server.send("/imc list").contains("[Console] Command for players!"));
		server.send("join Cy");
		assertEquals(List.of("Cy issued server command: /imc list", "[Cy] You don't have permission to use this command."),
				server.send("Cy /imc list"));
	}

	@Test
	public void listShowsTheNamesReadAtTheLastReload() throws Exception {
		item("apple", "Id: '260:0'\n");
		item("stone", "Id: '1:0'\n");
		List<String> out = server.send("Ana /imc list");
		// Index 0 is the echoed command line, so the list opens and closes with the same dashed
		// rule. containsAll allows for items written by other tests.
		assertEquals("[Ana] ----------------------", out.get(1));
		assertEquals(out.get(1), out.get(out.size() - 1));
		assertTrue(out.containsAll(List.of("[Ana] - apple", "[Ana] - stone")));
		Files.delete(Path.of("plugins/IMC/MemoryItems/stone.yml"));
		// The file is gone but the name stays, since list shows what the last reload read.
		assertTrue(server.send("Ana /imc list").contains("[Ana] - stone"));
		item("apple", "Id: '260:0'\n");
		// The reload inside item() drops the deleted name.
		assertFalse(server.send("Ana /imc list").contains("[Ana] - stone"));
	}

	@Test
	public void loadGivesTheStoredItemOrSaysWhyNot() throws Exception {
		item("sword", "Id: '276:0'\nName: '&bSword'\nLore:\n- '&7Sharp'\nEnchant:\n- DAMAGE_ALL 5\n");
		item("book", "Id: '403:0'\nEnchant:\n- DURABILITY 3\n");
		server.send("join Bo imc.admin");
		assertTrue(server.send("Bo /imc load sword").contains("[Bo] [IMC] Item added to your inventory"));
		server.send("Bo /imc load book");
		ItemStack sword = server.getPlayer("Bo").getInventory().getItem(0);
		assertEquals(Material.DIAMOND_SWORD, sword.getType());
		assertEquals("\u00a7bSword", sword.getItemMeta().getDisplayName());
		assertEquals(List.of("\u00a77Sharp"), sword.getItemMeta().getLore());
		assertEquals(5, sword.getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		// The book lands in slot 1, after the sword in slot 0, and its enchantment shows as stored
		// rather than applied.
		assertTrue(server.send("inv Bo").contains("[inv] Bo 1: ENCHANTED_BOOK x1 \"\" stored {DURABILITY=3}"));
		assertTrue(server.send("Bo /imc load nope").contains("[Bo] This item not exist"));
		assertTrue(server.send("Bo /imc load").contains("[Bo] [IMC] Usage /imc load <item>"));
		// Neither the unknown item nor the missing argument added anything, so slot 2 stays empty.
		assertNull(server.getPlayer("Bo").getInventory().getItem(2));
	}

	@Test
	public void loadCompletesTheItemNames() throws Exception {
		item("bow", "Id: '261:0'\n");
		String tab = server.send("tab Ana /imc load").get(0);
		assertTrue(tab, tab.startsWith("[Ana] (tab: ") && tab.contains("bow"));
	}

	@Test
	public void aRecordByNameIsSavedAndLoadedBack() {
		ItemRecord record = new ItemRecord("coat");
		record.setItemId("299:2");
		record.setDisplayName("&bCoat");
		record.addLore("&7Warm");
		record.addEnchant("DURABILITY 3");
		record.save();
		server.send("join Di imc.admin");
		// No reload is sent here, yet the saved record loads at once.
		assertTrue(server.send("Di /imc load coat").contains("[Di] [IMC] Item added to your inventory"));
		// The durability part of "299:2" shows as :2, and colour codes do not appear in this
		// printout's name and lore.
		assertTrue(server.send("inv Di").contains("[inv] Di 0: LEATHER_CHESTPLATE:2 x1 \"Coat\" lore [Warm] enchants {DURABILITY=3}"));
	}
}
