/*
 * Starts the TLobby plug-in in a StandInServer once and checks /setspawn, the saved spawn and the
 * teleport on join, and the block rules for players with and without tlobby.bypass.
 */
package com.gmail.srthex7.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.v1_8_R3.StandInServer;

public class LobbyTest {
	private static final File CONFIG = new File("plugins/TLobby/config.yml");
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = StandInServer.startFromClassPath();
	}

	@Test
	public void setspawnSavesWholeBlocksKeptOverRestartAndUsedOnLaterJoins() {
		assertTrue(CONFIG.exists());
		// Before any /setspawn, a join prints nothing, not even a teleport.
		assertEquals(List.of(), server.send("join Ana tlobby.bypass"));
		// Stored as whole blocks, rounding down: 12.7 becomes 12 and -0.5 becomes -1, as the check
		// below expects.
		server.getPlayer("Ana").setLocation(new Location(Bukkit.getWorld("world"), 12.7, 65, -0.5));
		assertEquals(List.of("Ana issued server command: /setspawn", "[Ana] [TLobby] Zona de Spawn colocada correctamente."),
				server.send("Ana /setspawn"));
		// Calling loadConfigFiles again must leave the existing file, and so the saved spawn, in
		// place.
		Lobby.getInstance().configManager.loadConfigFiles("config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(CONFIG);
		assertEquals("world 12 65 -1", config.getString("Lobby.Spawn.world") + " " + config.getInt("Lobby.Spawn.x") + " "
				+ config.getInt("Lobby.Spawn.y") + " " + config.getInt("Lobby.Spawn.z"));
		// The quit prints nothing either.
		assertEquals(List.of(), server.send("quit Ana"));
		// The rejoin teleports to the saved whole-block values, not to the block centre.
		assertEquals(List.of("[Ana] (teleported to world 12.0 65.0 -1.0)"), server.send("join Ana"));
	}

	@Test
	public void setspawnIsRefusedFromTheConsoleAndSilentWithoutPermission() {
		assertEquals(List.of("CONSOLE issued server command: /setspawn", "[Console] [TLobby] Solo un jugador puede ejecutar este comando."),
				server.send("/setspawn"));
		server.send("join Bob");
		// Without permission only the echoed command appears, with no message to the player.
		assertEquals(List.of("Bob issued server command: /setspawn"), server.send("Bob /setspawn"));
	}

	@Test
	public void onlyBypassPlayersPlaceAndBreakBlocks() {
		server.send("join Cy");
		server.send("join Dan tlobby.bypass");
		Block block = Bukkit.getWorld("world").getBlockAt(1, 64, 1);
		assertEquals(List.of("[Cancelled] BlockPlaceEvent"), server.send("place Cy STONE 1 64 1"));
		assertEquals(Material.AIR, block.getType());
		// Dan's placement goes through, which leaves a stone block for Cy to try breaking.
		server.send("place Dan STONE 1 64 1");
		assertEquals(List.of("[Cancelled] BlockBreakEvent"), server.send("break Cy 1 64 1"));
		assertEquals(Material.STONE, block.getType());
		server.send("break Dan 1 64 1");
		assertEquals(Material.AIR, block.getType());
	}
}
