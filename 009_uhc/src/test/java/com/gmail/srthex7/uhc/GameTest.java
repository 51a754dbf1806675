/*
 * Plays one Meetup game across five tests on a shared server. NAME_ASCENDING runs test1 to test5
 * in that order, and each test relies on the players, positions, kills and state left by the one
 * before. Meetup/level.dat holds "played" before start and WorldBackup/level.dat holds "backup",
 * so the last test can tell whether the map folder was replaced from the backup.
 */
package com.gmail.srthex7.uhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.v1_8_R3.StandInServer;

/** One game in order, on the map world Meetup: Ana forces the start, Bob votes, Ana kills Bob, the server restarts. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
	private static StandInServer server;
	private static Player ana, bob;

	@BeforeClass
	public static void start() throws Exception {
		new File("Meetup").mkdirs();
		Files.write(Paths.get("Meetup/level.dat"), "played".getBytes());
		// Ana lands on spawn 1 at x 10 and Bob on spawn 2 at x 200, as test1's teleport checks
		// show. x 200 lies outside the 125 border, which test2 relies on.
		server = BehindTheCheck.start("NB_SPAWN: 2\nSPAWNS_LOCATIONS:\n  1: {WORLD: Meetup, X: 10, Y: 64, Z: 0}\n"
				+ "  2: {WORLD: Meetup, X: 200, Y: 64, Z: 0}\nLOBBY_LOCATION: {WORLD: world, X: 5, Y: 70, Z: 5}\n"
				+ "CENTER_LOCATION: {WORLD: Meetup, X: 0, Y: 64, Z: 0}\n");
		// Written after start, once the plugin has set up its files; test5 expects this text to
		// end up in Meetup/level.dat.
		Files.write(Paths.get("plugins/Meetup/WorldBackup/level.dat"), "backup".getBytes());
	}

	@Test
	public void test1ForcedStartSpawnsKitScoreboardTeamsAndMode() {
		server.send("join Ana meetup.operator");
		ana = server.getPlayer("Ana");
		ana.getInventory().setItem(1, new ItemStack(Material.BOW));
		ana.getInventory().setItem(2, new ItemStack(Material.DIAMOND_SWORD));
		ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
		EnchantmentStorageMeta stored = (EnchantmentStorageMeta) book.getItemMeta();
		stored.addStoredEnchant(Enchantment.DURABILITY, 3, true);
		book.setItemMeta(stored);
		ana.getInventory().setItem(3, book);
		// The kit is taken from Ana's inventory: the bow in slot 1, the sword in 2 and the book
		// with Unbreaking III stored in 3.
		server.send("Ana /meetup savekit");
		server.send("Ana /meetup start");
		server.send("join Bob");
		bob = server.getPlayer("Bob");
		server.send("use Bob");
		// Slot 2 of the vote menu is No Bow. Bob's is the only vote, so the kit he gets keeps the
		// sword but drops the bow.
		server.send("click Bob 2");
		// 601 ticks carry the forced countdown to its end, and every broadcast from that span
		// comes back in one list.
		List<String> out = server.send("tick 601");
		assertTrue(out.contains("[Broadcast] The game starts in 1 seconds."));
		assertTrue(out.contains("[Broadcast] Game mode: No Bow"));
		assertTrue(out.contains("[Ana] (teleported to Meetup 10.0 64.0 0.0)"));
		assertTrue(out.contains("[Bob] (teleported to Meetup 200.0 64.0 0.0)"));
		assertTrue(out.contains("[Broadcast] The game has started!"));
		assertTrue(bob.getInventory().contains(Material.DIAMOND_SWORD) && !bob.getInventory().contains(Material.BOW));
		// The stored enchantment must survive the kit save and load at level 3.
		assertEquals(3, (int) ((EnchantmentStorageMeta) bob.getInventory().getItem(3).getItemMeta()).getStoredEnchants().get(Enchantment.DURABILITY));
		// Border 125 and Time 05:00 are the starting border size and its timer; LobbyTest's
		// start(300, 1) gives the same pair.
		assertTrue(bob.getScoreboard().describeSidebar().endsWith("Spectators: 0 | Border: 125 | Time: 05:00 | Vote: No Bow]"));
		// Each player's scoreboard puts that player in GREEN and the others in RED.
		assertTrue(bob.getScoreboard().getTeam("GREEN").getPlayers().contains(bob));
		assertTrue(bob.getScoreboard().getTeam("RED").getPlayers().contains(ana));
	}

	@Test
	public void test2BorderWallsOutsiderMovedInMovesBoundedAlert() {
		List<String> out = server.send("tick 20");
		// Within 20 ticks Bob, standing outside the 125 border at x 200, is moved to x 100, and no
		// SEVERE error is logged.
		assertTrue(out.contains("[Bob] (teleported to Meetup 100.0 64.0 0.0)") && !String.join("\n", out).contains("SEVERE"));
		World world = Bukkit.getWorld("Meetup");
		// Bedrock at x 125 and at z -125 shows a wall on the border along both axes.
		assertEquals(Material.BEDROCK, world.getBlockAt(125, 59, 0).getType());
		assertEquals(Material.BEDROCK, world.getBlockAt(0, 55, -125).getType());
		// A move past the border turns into a teleport back to x 100, while a move to 110, inside
		// it, is allowed.
		assertTrue(server.send("move Bob 130 64 0").contains("[Bob] (teleported to Meetup 100.0 64.0 0.0)"));
		server.send("move Bob 110 64 0");
		assertEquals(110, bob.getLocation().getX(), 0);
		// 5400 ticks are 270 seconds at 20 ticks a second, which brings the 05:00 border timer
		// near its last 30 seconds, when the shrink to 75 is announced.
		assertTrue(server.send("tick 5400").contains("[Broadcast] The border shrinks to 75 in 30 seconds."));
		bob.teleport(new Location(world, 300, 64, 0));
		// 20000 more ticks take the border down to 25, and Bob, placed outside at x 300, is
		// brought back to x 75.
		String last = String.join("\n", server.send("tick 20000"));
		assertTrue(last.contains("The border shrinks to 25") && !last.contains("SEVERE"));
		assertTrue(last.contains("[Bob] (teleported to Meetup 75.0 64.0 0.0)"));
		server.send("move Bob 40 64 0");
		// With the border at 25, a move to x 40 still leaves Bob inside 25.
		assertTrue(bob.getLocation().getX() < 25);
	}

	@Test
	public void test3OnlyPlacedBlocksBreakNothingPlacedHigh() {
		// Only a block a player placed may be broken. The world's own block at y 63 may not be,
		// and placing at y 89 is refused.
		server.send("place Ana STONE 1 65 1");
		assertTrue(server.send("break Ana 1 65 1").contains("[Block] Meetup 1 65 1: AIR"));
		assertEquals("[Cancelled] BlockBreakEvent", server.send("break Ana 1 63 1").get(0));
		assertEquals("[Cancelled] BlockPlaceEvent", server.send("place Ana STONE 1 89 1").get(0));
	}

	@Test
	public void test4KillCountedVictimSpectates() {
		// Ana's kill shows on her sidebar, and Bob's death leaves one player alive.
		assertTrue(server.send("die Bob Ana").contains("[Broadcast] Bob was killed by Ana."));
		assertTrue(ana.getScoreboard().describeSidebar().contains("Kills: 1 | Alive: 1"));
		server.send("respawn Bob");
		// After respawning, Bob is a spectator: adventure mode, free flight and hidden from Ana.
		assertTrue(bob.getGameMode() == GameMode.ADVENTURE && bob.getAllowFlight() && !ana.canSee(bob));
		// A spectator cannot drop, hit or pick up, and Ana's arrow cannot hurt him, so both
		// players keep 20 health.
		assertEquals("[Cancelled] PlayerDropItemEvent", server.send("drop Bob").get(0));
		assertEquals("[Cancelled] EntityDamageByEntityEvent", server.send("hit Bob Ana").get(0));
		assertEquals("[Cancelled] PlayerPickupItemEvent", server.send("pickup Bob").get(0));
		assertTrue(server.send("shoot Ana Bob").contains("[Cancelled] EntityDamageByEntityEvent"));
		assertTrue(bob.isFlying() && ana.getHealth() == 20 && bob.getHealth() == 20);
		// The spectator item opens a navigator with one row of 9 slots, enough for the one player
		// alive.
		assertTrue(server.send("use Bob").contains("[Bob] (opened Players, 9 slots)"));
		assertTrue(server.send("click Bob 0").contains("[Bob] Teleport to Ana"));
	}

	@Test
	public void test5RestartSendsAllToTheLobbyStopsAndRestoresTheMap() throws Exception {
		// The ping line shows the state and the online and maximum player counts: 2 of 20.
		assertEquals("[Ping] Restarting (2/20)", server.send("ping").get(0));
		assertEquals("[Refused] Cy: The game has already started.", server.send("join Cy").get(0));
		// 401 ticks run the restart countdown to its end. Both players are sent to the lobby
		// server over the BungeeCord channel, Bob is kicked, the server stops, and the map's
		// level.dat now holds the backup text.
		List<String> out = server.send("tick 401");
		assertTrue(out.contains("[Broadcast] El servidor se reiniciara en: 1"));
		assertTrue(out.contains("[Ana] (plugin message BungeeCord: Connect lobby)"));
		assertTrue(out.contains("[Bob] (plugin message BungeeCord: Connect lobby)"));
		assertTrue(out.contains("[Kick] Bob: Reset Room!"));
		assertFalse(server.isRunning());
		assertEquals("backup", new String(Files.readAllBytes(Paths.get("Meetup/level.dat"))));
	}
}
