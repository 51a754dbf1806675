/*
 * Starts a StandInServer with the JoinManager plug-in once. It checks the default config file, the
 * start log line, the join, quit and kick output, and the prefix JoinPlusMessages.Authority picks
 * from a player's permissions.
 */
package com.gmail.srthex7.joinmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gmail.srthex7.joinmanager.Utils.JoinPlusMessages;

import standin.v1_8_R3.StandInServer;

public class JoinManagerTest {
	private static final ByteArrayOutputStream startOutput = new ByteArrayOutputStream();
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		// Standard output is captured before the start so the plug-in's start line can be found
		// later, and it stays redirected for the whole class.
		System.setOut(new PrintStream(startOutput, true, "UTF-8"));
		server = StandInServer.startFromClassPath();
	}

	@Test
	public void startWritesTheDefaultConfigAndPrintsItsLines() throws Exception {
		// The written config must match the jar's config.yml byte for byte.
		assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(),
				Files.readAllBytes(Paths.get("plugins/JoinManager/config.yml")));
		assertTrue(startOutput.toString("UTF-8").contains("[JoinManager] Iniciado correctamente."));
	}

	@Test
	public void joinShowsTitleTabAndMessageAndRunsNoCommandByDefault() {
		assertEquals(List.of("[Ana] (title: Bienvenido / Ana, 20/50/20 ticks)", "[Ana] (tab header: Bienvenido Ana / footer: Disfruta tu estancia)",
				"[Join] Ana se ha unido al servidor."), server.send("join Ana"));
	}

	@Test
	public void quitAndKickPrintTheirOwnMessages() {
		server.send("join Bob");
		server.send("join Cy");
		assertEquals(List.of("[Quit] Bob ha salido del servidor."), server.send("quit Bob"));
		// A kick prints its own line and then the leave message, and no quit message appears.
		assertEquals(List.of("[Kick] Cy: Spam", "[Leave] Cy ha sido expulsado del servidor."), server.send("kick Cy Spam"));
	}

	@Test
	public void authorityGivesTheFirstHeldPrefixOrNothing() {
		server.send("join Dan System.Authority.five System.Authority.three");
		server.send("join Eve");
		// Dan holds two authority permissions yet gets a single prefix, followed by his name.
		assertEquals("&6[Moderador] Dan", JoinPlusMessages.Authority(server.getPlayer("Dan")));
		// With no authority permission the result is an empty string, not the bare name.
		assertEquals("", JoinPlusMessages.Authority(server.getPlayer("Eve")));
		// Given in lower case, the permission still matches.
		server.send("join Fay system.authority.one");
		assertEquals("&4[Dueño] Fay", JoinPlusMessages.Authority(server.getPlayer("Fay")));
	}
}
