/*
 * Checks the /meetup and /leave commands on one server started with no Map.yml content and with
 * Ana as operator. The methods run in no fixed order but share players, files and game state, so
 * each sets up what it needs. In each reply list, index 0 is the server's "issued server command"
 * line, as RefusedCheckTest shows, so the plugin's replies start at index 1.
 */
package com.gmail.srthex7.uhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

import com.gmail.srthex7.scoreboard.PlayerScoreboard;
import com.gmail.srthex7.uhc.f.GameState;

import standin.v1_8_R3.StandInServer;

public class MeetupCommandTest {
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = BehindTheCheck.start(null);
		server.send("join Ana meetup.operator");
	}

	private static YamlConfiguration yml(String path) {
		return YamlConfiguration.loadConfiguration(new File("plugins/Meetup/" + path));
	}

	@Test
	public void startWritesTheFilesMapChannelAndScoreboards() {
		assertEquals(20, yml("config.yml").getInt("MAX_PLAYERS"));
		assertEquals("The game is full.", yml("Lang.yml").getString("KICK_FULL"));
		// No Map.yml was given, yet start writes one, along with the WorldBackup readme.
		assertTrue(new File("plugins/Meetup/Map.yml").exists());
		assertEquals("Place your map files in this folder", yml("WorldBackup/Readme.yml").getString("EN"));
		assertNotNull(Bukkit.getWorld("Meetup"));
		// /leave sends on this outgoing BungeeCord channel.
		assertTrue(Bukkit.getMessenger().isOutgoingChannelRegistered(UHC.getInstance(), "BungeeCord"));
		Player ana = server.getPlayer("Ana");
		// Ana joined before this test ran and already carries PlayerScoreboard's board, which has
		// the GRAY team.
		assertEquals(PlayerScoreboard.get(ana).getScoreboard(), ana.getScoreboard());
		assertNotNull(ana.getScoreboard().getTeam("GRAY"));
	}

	@Test
	public void helpUsageForAnUnknownWordAndNoPermission() {
		List<String> out = server.send("Ana /meetup");
		// 11 lines: the command echo and ten usage lines.
		assertEquals(11, out.size());
		assertTrue(out.contains("[Ana] /meetup savekit | save custom kit."));
		assertEquals("[Ana] /meetup", server.send("Ana /meetup foo").get(1));
		server.send("join Bob");
		// Bob has no meetup.operator, so he is refused.
		assertEquals("[Bob] You do not have permission.", server.send("Bob /meetup editor").get(1));
	}

	@Test
	public void editorSpawnsLobbyCenterKitAndMapTeleport() {
		assertTrue(server.send("Ana /meetup setspawn").contains("[Ana] [Meetup] You need to be in editor mode."));
		assertTrue(server.send("Ana /meetup editor").contains("[Ana] [Meetup] You are now in editor mode."));
		server.send("Ana /meetup setspawn");
		// The second setspawn in editor mode adds spawn [2], saved in world "world", where Ana
		// stands.
		assertEquals("[Ana] [Meetup] Spawn point [2] added.", server.send("Ana /meetup setspawn").get(1));
		assertEquals(2, yml("Map.yml").getInt("NB_SPAWN"));
		assertEquals("world", yml("Map.yml").getString("SPAWNS_LOCATIONS.2.WORLD"));
		// setlobby replies with the echo and one message, and it stores Ana's y of 64.
		assertEquals(2, server.send("Ana /meetup setlobby").size());
		assertEquals(64, yml("Map.yml").getInt("LOBBY_LOCATION.Y"));
		server.send("Ana /meetup center");
		assertEquals("world", yml("Map.yml").getString("CENTER_LOCATION.WORLD"));
		assertEquals("[Ana] [Meetup] Your class has been saved; Class [1]", server.send("Ana /meetup savekit").get(1));
		// The kit stores Ana's whole inventory as Class1.yml, including the lobby bed in slot 8,
		// and KITS_REGISTER counts it.
		assertEquals(Material.BED, ((ItemStack) yml("DataClass/Class1.yml").getList("INVENTORY").get(8)).getType());
		assertEquals(1, yml("config.yml").getInt("KITS_REGISTER"));
		// mapteleport goes to the named world at 0, 64, 0; a world that does not exist gets a
		// message instead.
		assertTrue(server.send("Ana /meetup mapteleport Meetup").contains("[Ana] (teleported to Meetup 0.0 64.0 0.0)"));
		assertTrue(server.send("Ana /meetup mapteleport Nowhere").contains("[Ana] This world does not exist"));
	}

	@Test
	public void forcedStartOnlyFromLobby() {
		UHC.getInstance().gameState = GameState.LOBBY; // a second join may have started the countdown
		assertTrue(server.send("Ana /meetup start").contains("[Ana] [Meetup] You force start game."));
		assertEquals(GameState.PREGAME, UHC.getInstance().getGameState());
		// Once the state has left LOBBY, a second start is refused.
		assertTrue(server.send("Ana /meetup start").contains("[Ana] [Meetup] The game had already started"));
	}

	@Test
	public void leaveCommandAndItemSendToTheLobbyServer() {
		server.send("join Cy");
		assertTrue(server.send("Cy /leave").contains("[Cy] (plugin message BungeeCord: Connect lobby)"));
		// Using the bed in slot 8 also sends Cy to the lobby and cancels the interaction, and it
		// does so without the /leave echo.
		server.send("hold Cy 8");
		List<String> out = server.send("use Cy");
		assertTrue(out.contains("[Cy] (plugin message BungeeCord: Connect lobby)"));
		assertTrue(out.contains("[Cancelled] PlayerInteractEvent"));
		assertFalse(out.contains("[Cy] /leave"));
	}
}
