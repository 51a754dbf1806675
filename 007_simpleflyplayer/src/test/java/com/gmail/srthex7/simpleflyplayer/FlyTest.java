package com.gmail.srthex7.simpleflyplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.v1_8_R3.StandInServer;

public class FlyTest {
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = StandInServer.startFromClassPath();
	}

	@Test
	public void eachPlayersFlyTogglesTheirOwnFlight() {
		server.send("join Ana simple.fly");
		server.send("join Bob simple.fly");
		// Both players enable flight independently; Ana's second /fly turns only hers off, and Bob
		// keeps flying.
		assertTrue(server.send("Ana /fly").contains("[Ana] [SFP] Modo vuelo activado."));
		assertTrue(server.send("Bob /fly").contains("[Bob] [SFP] Modo vuelo activado."));
		assertTrue(server.getPlayer("Ana").getAllowFlight());
		assertTrue(server.send("Ana /fly").contains("[Ana] [SFP] Modo vuelo desactivado."));
		assertFalse(server.getPlayer("Ana").getAllowFlight());
		assertTrue(server.getPlayer("Bob").getAllowFlight());
	}

	@Test
	public void flyIsRefusedWithoutPermissionAndFromTheConsole() {
		server.send("join Cy");
		assertTrue(server.send("Cy /fly").contains("[Cy] No tienes permisos para ejecutar este comando."));
		assertFalse(server.getPlayer("Cy").getAllowFlight());
		// A command sent with no player name comes from the console, which gets the refusal
		// message in console form.
		assertTrue(server.send("/fly").contains("[Console] [SFP] No puedes ejecutar este comando en la consola."));
	}

	@Test
	public void creditsBannerReachesTheConsoleWithoutTheRefusal() {
		// The third output line, index 2, must be the credits line; the next check makes sure no
		// console refusal is mixed in.
		assertEquals("[Console]     Plugin desarrollado por Nimbus42.", server.send("/simpleflyplayer").get(2));
		assertFalse(String.join("\n", server.send("/simpleflyplayer")).contains("consola"));
	}
}
