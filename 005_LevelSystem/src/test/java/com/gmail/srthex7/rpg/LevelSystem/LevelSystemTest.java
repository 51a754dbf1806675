/*
 * Starts the LevelSystemAPI plug-in in a StandInServer once and registers a Recorder that logs
 * each PlayerChangeXP and PlayerChangeLevel it receives into a shared list. It then checks the
 * config default, the per-player data files, and the XP and level rules through PlayerModify.
 * Tests clear the list before they read it.
 */
package com.gmail.srthex7.rpg.LevelSystem;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.junit.BeforeClass;
import org.junit.Test;

import com.gmail.srthex7.rpg.LevelSystem.API.PlayerChangeLevel;
import com.gmail.srthex7.rpg.LevelSystem.API.PlayerChangeXP;
import com.gmail.srthex7.rpg.LevelSystem.API.PlayerModify;

import standin.v1_8_R3.StandInServer;

public class LevelSystemTest {
	private static StandInServer server;
	private static final List<String> events = new ArrayList<>();

	/** What another plug-in listening to the API would see. */
	public static class Recorder implements Listener {
		@EventHandler
		public void onXP(PlayerChangeXP e) {
			record(e);
		}

		@EventHandler
		public void onLevel(PlayerChangeLevel e) {
			record(e);
		}

		private void record(PlayerEvent e) {
			// Each entry is the event's class name and the player's name, for example
			// "PlayerChangeXP Bob".
			events.add(e.getEventName() + " " + e.getPlayer().getName());
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		server = StandInServer.startFromClassPath();
		// Registered under the plug-in so that its events reach the recorder.
		Bukkit.getPluginManager().registerEvents(new Recorder(), Bukkit.getPluginManager().getPlugin("LevelSystemAPI"));
	}

	private static YamlConfiguration data(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/LevelSystemAPI/PlayerData/" + name + ".yml"));
	}

	@Test
	public void startWritesTheDefaultConfigOnlyWhenMissing() throws Exception {
		File config = new File("plugins/LevelSystemAPI/config.yml");
		assertEquals(100, YamlConfiguration.loadConfiguration(config).getInt("Settings.NewLevelXP"));
		try (FileWriter w = new FileWriter(config)) {
			w.write("Settings:\n  NewLevelXP: 7\n");
		}
		// The hand-edited value 7 survives, since an existing file is not overwritten.
		LevelSystem.getInstance().cm.loadConfigFile("config.yml");
		assertEquals(7, YamlConfiguration.loadConfiguration(config).getInt("Settings.NewLevelXP"));
		// After deletion the default is written again, which leaves 100 in place for later tests.
		config.delete();
		LevelSystem.getInstance().cm.loadConfigFile("config.yml");
		assertEquals(100, YamlConfiguration.loadConfiguration(config).getInt("Settings.NewLevelXP"));
	}

	@Test
	public void joinMakesTheDataOnceAndLaterJoinsKeepIt() {
		server.send("join Ana");
		YamlConfiguration ana = data("Ana");
		assertEquals("Ana", ana.getString("Name"));
		assertEquals(server.getPlayer("Ana").getUniqueId().toString(), ana.getString("UUID"));
		assertEquals(1, ana.getInt("Level"));
		assertEquals(0, ana.getInt("XP"));
		new PlayerModify(server.getPlayer("Ana")).setLevel(4);
		new PlayerModify(server.getPlayer("Ana")).addXP(5);
		// The level and XP set before quitting are read back after the rejoin.
		server.send("quit Ana");
		server.send("join Ana");
		PlayerModify pm = new PlayerModify(server.getPlayer("Ana"));
		assertEquals(4, pm.getLevel());
		assertEquals(5, pm.getXP(), 0);
	}

	@Test
	public void addXPLevelsUpOnReachingLevelSquaredTimesNewLevelXP() {
		server.send("join Bob");
		PlayerModify pm = new PlayerModify(server.getPlayer("Bob"));
		events.clear();
		// At level 1 the threshold is 1 × 1 × 100 = 100, so 99 XP fires only the XP event.
		pm.addXP(99);
		assertEquals(List.of("PlayerChangeXP Bob"), events);
		assertEquals(1, pm.getLevel());
		// Reaching 100 fires one more XP event and then the level event, and the XP total is not
		// reset.
		pm.addXP(1);
		assertEquals(List.of("PlayerChangeXP Bob", "PlayerChangeXP Bob", "PlayerChangeLevel Bob"), events);
		assertEquals(2, pm.getLevel());
		assertEquals(100, pm.getXP(), 0);
		events.clear();
		// At level 2 the threshold is 2 × 2 × 100 = 400, so 399 stays at level 2.
		pm.setXP(399);
		assertEquals(List.of("PlayerChangeXP Bob"), events);
		// 400 reaches the threshold and moves the player to level 3 with the same pair of events.
		pm.setXP(400);
		assertEquals(3, pm.getLevel());
		assertEquals(List.of("PlayerChangeXP Bob", "PlayerChangeXP Bob", "PlayerChangeLevel Bob"), events);
	}

	@Test
	public void setLevelAndAddLevelFireNothing() {
		server.send("join Cy");
		PlayerModify pm = new PlayerModify(server.getPlayer("Cy"));
		events.clear();
		pm.setLevel(3);
		pm.addLevel(2);
		// addLevel adds to the level just set, 3 + 2 = 5, and neither call fires an event.
		assertEquals(5, pm.getLevel());
		assertEquals(List.of(), events);
	}
}
