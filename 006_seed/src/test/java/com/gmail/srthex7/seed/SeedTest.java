package com.gmail.srthex7.seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gmail.srthex7.seed.API.hostilemobs.GuardianDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.ShulkerDeathEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.Plugin;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.v1_8_R3.StandInServer;

public class SeedTest {
	private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		// Standard output is redirected before the server starts, so startup messages such as the
		// plugin's support notices are captured in log.
		System.setOut(new PrintStream(log, true, "UTF-8"));
		server = StandInServer.startFromClassPath();
	}

	private static YamlConfiguration file(String path) {
		// Paths are relative to plugins/Seed/ under the working directory, so "seed/Eva.yml" reads
		// plugins/Seed/seed/Eva.yml.
		return YamlConfiguration.loadConfiguration(new File("plugins/Seed/" + path));
	}

	private static String kill(String line) {
		// Output lines are joined with newlines so callers can test for a substring anywhere,
		// whereas List.contains needs an exact whole line.
		return String.join("\n", server.send(line));
	}

	@Test
	public void startWritesTheDefaultsAndReportsSupport() {
		// Six default files are expected to be written on the first enable.
		for (String f : new String[] {"config.yml", "DeathCommand.yml", "DeathConsoleCommand.yml", "DeathMob.yml", "Sounds_v.1.8.X.yml", "Sounds_v1.9.X.yml"}) {
			assertTrue(f, new File("plugins/Seed", f).isFile());
		}
		assertTrue(log.toString().contains("[The_Seed] Soporte Vault desactivado."));
		assertTrue(log.toString().contains("[The_Seed] Soporte PlayerPoints desactivado."));
	}

	/**
	 * Records the death events it receives, so the test can see which custom events actually
	 * fired.
	 */
	public static class Seen implements Listener {
		final List<String> events = new ArrayList<>();

		@EventHandler
		public void guardian(GuardianDeathEvent e) {
			events.add("Guardian " + e.getPlayer().getName());
		}

		@EventHandler
		public void shulker(ShulkerDeathEvent e) {
			events.add("Shulker");
		}
	}

	@Test
	public void killsFireTheirMobsEventsAndCountZombies() {
		server.send("join Ana");
		Seen seen = new Seen();
		server.getPluginManager().registerEvents(seen, server.getPluginManager().getPlugin("Seed"));
		server.send("kill Ana Guardian");
		server.send("kill Ana Shulker");
		// Only the guardian entry is expected: the shulker kill must not reach the shulker
		// handler.
		assertEquals(List.of("Guardian Ana"), seen.events);
		server.send("kill Ana Zombie");
		server.send("kill Ana PigZombie");
		// The zombie and pig zombie kills both raise the count, giving 2.
		assertEquals(2, file("Ana.yml").getInt("Ana.Zombies"));
		for (String mob : new String[] {"EnderDragon", "IronGolem", "Wither"}) {
			assertTrue(mob, kill("kill Ana " + mob).contains("[Broadcast] * Ana ha matado un " + mob));
		}
	}

	@Test
	public void aKillNotMadeByAPlayerFiresNothing() {
		int before = log.size();
		// A death event with no player killer must produce no log output at all, which is checked
		// by comparing the log size before and after.
		server.getPluginManager().callEvent(new EntityDeathEvent(new Zombie(), new ArrayList<>()));
		assertEquals(before, log.size());
	}

	@Test
	public void deathCommandsRunAsTheKiller() {
		server.send("join Bea");
		assertTrue(kill("kill Bea Skeleton").contains("Bea issued server command: /me ha matado un Skeleton"));
	}

	@Test
	public void consoleDeathCommandsNameTheKiller() {
		server.send("join Cal");
		assertTrue(kill("kill Cal Blaze").contains("CONSOLE issued server command: /say Cal recibe su premio por el Blaze"));
	}

	@Test
	public void theMobsSoundPlaysToTheKiller() {
		server.send("join Dan");
		assertTrue(server.send("kill Dan Creeper").contains("[Dan] (sound CREEPER_DEATH)"));
	}

	@Test
	public void anySoundOfTheListPlays() throws Exception {
		Path mobs = Path.of("plugins/Seed/DeathMob.yml");
		// The zombie sound is changed on disk and the plugin is reloaded, so the next zombie kill
		// must play the new sound.
		Files.writeString(mobs, Files.readString(mobs).replace("sounds: ZOMBIE_DEATH", "sounds: AMBIENCE_CAVE"));
		Plugin seed = server.getPluginManager().getPlugin("Seed");
		server.getPluginManager().disablePlugin(seed);
		server.getPluginManager().enablePlugin(seed);
		server.send("join Hal");
		assertTrue(server.send("kill Hal Zombie").contains("[Hal] (sound AMBIENCE_CAVE)"));
	}

	@Test
	public void killsGiveXpAndTheLevelUpShowsTitleAndFirework() {
		server.send("join Eva");
		assertEquals(1, file("seed/Eva.yml").getInt("Level"));
		assertFalse(kill("kill Eva Zombie").contains("title"));
		// One zombie kill gives 5 XP and leaves the player at level 1 with no title; the second
		// kill brings the total to 10 XP, raises the level to 2, and shows the title and firework.
		assertEquals(5, file("seed/Eva.yml").getInt("XP"));
		String out = kill("kill Eva Zombie");
		assertTrue(out.contains("(firework at world 0.0 64.0 0.0: [AQUA fading to BLUE])"));
		assertTrue(out.contains("[Eva] (title: Nivel 2 / Has subido de nivel, 20/50/20 ticks)"));
		assertEquals(2, file("seed/Eva.yml").getInt("Level"));
		server.send("quit Eva");
		server.send("join Eva");
		// After quitting and joining again, the file still holds the 10 XP, so progress persists
		// across sessions.
		assertEquals(10, file("seed/Eva.yml").getInt("XP"));
	}

	@Test
	public void chatTakesTheHighestAuthorityFormatWithTheLevel() {
		// Fay holds two authority permissions, and the chat prefix must come from the higher one,
		// [VIP+]; Gil, who has none, shows only the level.
		server.send("join Fay Seed.Authority2 Seed.Authority3");
		server.send("join Gil");
		List<String> out = server.send("chat Fay hola");
		assertTrue(out.contains("[Gil] [1] [VIP+] Fay: hola"));
		assertTrue(out.contains("[Fay] [1] [VIP+] Fay: hola"));
		// The original chat event is cancelled, and the formatted line is delivered to each player
		// instead.
		assertTrue(out.contains("[Cancelled] AsyncPlayerChatEvent"));
		assertTrue(server.send("chat Gil hey").contains("[Fay] [1] Gil: hey"));
		// The permission is given here in lower case and still grants the [VIP+] format.
		server.send("join Ian seed.authority3");
		assertTrue(server.send("chat Ian hi").contains("[Ian] [1] [VIP+] Ian: hi"));
	}
}
