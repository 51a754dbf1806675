/*
 * Checks that with the levelling switch turned off in config.yml, kills still play the mob's sound
 * but create no per-player file, show no level-up title, and the chat shows level 0.
 */
package com.gmail.srthex7.seed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

import standin.v1_8_R3.StandInServer;

public class LevelOffTest {
	@Test
	public void withoutLevelActivateNoPlayerFileXpOrLevelUp() throws Exception {
		StandInServer server = StandInServer.startFromClassPath();
		Path config = Path.of("plugins/Seed/config.yml");
		// Rewrites the file on disk; the plugin reads it again only when it is disabled and
		// enabled below.
		Files.writeString(config, Files.readString(config).replace("Activate: true", "Activate: false"));
		PluginManager pm = server.getPluginManager();
		Plugin seed = pm.getPlugin("Seed");
		pm.disablePlugin(seed);
		pm.enablePlugin(seed);
		server.send("join Ana");
		assertFalse(Files.exists(Path.of("plugins/Seed/seed/Ana.yml")));
		// Two zombie kills are made because in SeedTest two kills, at 5 XP each, are enough to
		// level up; here the second kill must still show no title.
		server.send("kill Ana Zombie");
		String out = String.join("\n", server.send("kill Ana Zombie"));
		assertTrue(out.contains("(sound ZOMBIE_DEATH)"));
		assertFalse(out.contains("title"));
		assertFalse(Files.exists(Path.of("plugins/Seed/seed/Ana.yml")));
		assertTrue(server.send("chat Ana hi").contains("[Ana] [0] Ana: hi"));
	}
}
