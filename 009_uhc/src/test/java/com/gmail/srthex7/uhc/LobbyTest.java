/*
 * Runs the lobby phase on one server whose map has no spawns and whose lobby is in the world
 * Meetup. Tests run by name, so each one uses the players, votes and state left by the ones
 * before. The two test6 methods run Refused before Spectator, because R sorts before S, and the
 * navigator test needs Dee, the spectator created in the first.
 */
package com.gmail.srthex7.uhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.gmail.srthex7.uhc.config.Config;
import com.gmail.srthex7.uhc.f.GameState;

import standin.v1_8_R3.StandInServer;

/** One lobby in order: Ana and Bob join, the countdown starts, Bob votes; then the refused logins. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LobbyTest {
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		// NB_SPAWN 0 leaves no spawn points, which test7 needs for its not-configured message.
		server = BehindTheCheck.start("NB_SPAWN: 0\nLOBBY_LOCATION: {WORLD: Meetup, X: 5, Y: 70, Z: 5}\n"
				+ "CENTER_LOCATION: {WORLD: Meetup, X: 0, Y: 64, Z: 0}\n");
	}

	@Test
	public void test1JoinsTeleportCountAndStartTheCountdown() {
		List<String> out = server.send("join Ana");
		assertTrue(out.contains("[Join] Ana joined the game."));
		assertTrue(out.contains("[Ana] (teleported to Meetup 5.0 70.0 5.0)"));
		// One player keeps the state at LOBBY; the second join moves it to PREGAME.
		assertEquals(GameState.LOBBY, UHC.getInstance().getGameState());
		server.send("join Bob");
		assertEquals(2, PluginStats.getGameCount());
		assertEquals(GameState.PREGAME, UHC.getInstance().getGameState());
		// 401 ticks bring the countdown to its 10-second broadcast.
		assertTrue(server.send("tick 401").contains("[Broadcast] The game starts in 10 seconds."));
	}

	@Test
	public void test2LobbyCancelsBlocksHungerDamageAndDrops() {
		Player ana = server.getPlayer("Ana");
		// substring(2) drops the two-character colour code in front of the name.
		assertEquals("Vote", ana.getInventory().getItem(0).getItemMeta().getDisplayName().substring(2));
		assertEquals(Material.BED, ana.getInventory().getItem(8).getType());
		assertEquals("[Cancelled] BlockPlaceEvent", server.send("place Ana STONE 1 64 1").get(0));
		assertEquals(Material.AIR, ana.getWorld().getBlockAt(1, 64, 1).getType());
		assertEquals("[Cancelled] BlockBreakEvent", server.send("break Ana 1 63 1").get(0));
		assertEquals("[Cancelled] FoodLevelChangeEvent", server.send("hunger Ana").get(0));
		assertEquals("[Cancelled] EntityDamageEvent", server.send("hurt Ana").get(0));
		assertEquals("[Cancelled] PlayerDropItemEvent", server.send("drop Ana").get(0));
		// Because hunger and damage were cancelled, food and health stay at their full 20.
		assertEquals(20, ana.getFoodLevel());
		assertEquals(20, ana.getHealth(), 0);
	}

	@Test
	public void test3VoteItemOpensTheMenuAndAClickVotes() {
		assertTrue(server.send("use Bob").contains("[Bob] (opened Vote, 9 slots)"));
		List<String> out = server.send("click Bob 2");
		// The click casts the vote and closes the menu. It is cancelled, so the item stays in the
		// menu.
		assertTrue(out.contains("[Bob] You voted for No Bow."));
		assertTrue(out.contains("[Cancelled] InventoryClickEvent"));
		assertNull(server.getPlayer("Bob").getOpenInventory());
		server.send("use Bob");
		// When the menu is reopened, item amounts show the vote counts: one in slot 2 for No Bow
		// and none in slot 8.
		assertEquals(1, server.getPlayer("Bob").getOpenInventory().getItem(2).getAmount());
		assertEquals(0, server.getPlayer("Bob").getOpenInventory().getItem(8).getAmount());
	}

	@Test
	public void test4MotdAndChat() {
		assertEquals("[Ping] Starting... (2/20)", server.send("ping").get(0));
		// The chat line shows the vote, the name and the kill count. The literal % passes through
		// unchanged, so the message is not treated as a format pattern.
		assertEquals("[Chat] [No Bow] Bob (0): 100% ok", server.send("chat Bob 100% ok").get(0));
	}

	@Test
	public void test5PluginStats() {
		Player bob = server.getPlayer("Bob");
		assertEquals("No Bow", PluginStats.getTeamName(bob));
		assertEquals("Normal", PluginStats.getTeamName(server.getPlayer("Ana")));
		assertEquals(0, PluginStats.getCount(bob));
		assertEquals(2, PluginStats.getTotalCount());
		// start(300, 1) runs a 300-second timer, which reads 05:00 in minutes and seconds. The
		// formatted time uses the default locale's decimal sign, so the expected text is built
		// with String.format too.
		UHC.getInstance().getMeetupManager().start(300, 1);
		assertEquals(125, PluginStats.getBorder());
		assertEquals("05:00", PluginStats.getBorderTime());
		assertEquals(String.format("%1$.1f", 300f), PluginStats.getFormattedTime());
		// Stopping the timer keeps it from running on into later tests.
		UHC.getInstance().getMeetupManager().stop();
	}

	@Test
	public void test6RefusedLoginsAndTheBypass() {
		// The state field is set directly, with no real game start.
		UHC.getInstance().gameState = GameState.INGAME;
		assertEquals("[Refused] Cy: The game has already started.", server.send("join Cy").get(0));
		assertNull(server.getPlayer("Cy"));
		List<String> out = server.send("join Dee meetup.joinbypass");
		// A bypass login while INGAME joins as a spectator, with no join broadcast.
		assertFalse(String.join("\n", out).contains("[Join]"));
		Player dee = server.getPlayer("Dee");
		assertEquals(GameMode.ADVENTURE, dee.getGameMode());
		assertTrue(dee.getAllowFlight() && UHC.getInstance().spectators.contains(dee));
		assertTrue(dee.getInventory().getItem(0).getType() == Material.COMPASS && dee.hasPotionEffect(PotionEffectType.INVISIBILITY));
		assertFalse(server.getPlayer("Ana").canSee(dee));
		// Dee counts as a spectator, not as one of the two alive.
		assertTrue(dee.getScoreboard().describeSidebar().contains("Alive: 2 | Spectators: 1"));
		UHC.getInstance().gameState = GameState.PREGAME;
		// maxPlayers stays 2 for the rest of the class, so every later join needs the bypass.
		Config.maxPlayers = 2;
		assertEquals("[Refused] Eve: The game is full.", server.send("join Eve").get(0));
		assertTrue(server.send("join Fay meetup.joinbypass").contains("[Join] Fay joined the game."));
		// Ana, Bob and Fay count toward the 3; Dee, a spectator, does not.
		assertEquals(3, PluginStats.getGameCount());
	}

	@Test
	public void test6SpectatorNavigatorShowsSixRowsAtMost() {
		for (int i = 0; i < 51; i++) {
			server.send("join P" + i + " meetup.joinbypass");
		}
		// The 3 players plus 51 bypass joins make 54.
		assertEquals(54, PluginStats.getGameCount());
		// 54 slots are six rows of nine, the largest menu, and the 54 players fill it.
		assertTrue(server.send("use Dee").contains("[Dee] (opened Players, 54 slots)"));
	}

	@Test
	public void test7StartWithNoSpawnOrKitSetTellsEachPlayer() {
		// 200 ticks end the countdown. With no spawns and no saved kit the start is refused: the
		// log asks for a kit, Ana, Bob and Fay are each told, and nothing logs SEVERE.
		List<String> out = server.send("tick 200");
		assertTrue(out.contains("[INFO] [Meetup] Asegurese de tener registrado al menos un kit") && !String.join("\n", out).contains("SEVERE"));
		for (String name : new String[] {"Ana", "Bob", "Fay"}) {
			assertTrue(out.contains("[" + name + "] [Meetup] The game not configurated!"));
		}
	}
}
