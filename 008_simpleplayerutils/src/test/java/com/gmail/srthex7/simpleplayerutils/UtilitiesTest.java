package com.gmail.srthex7.simpleplayerutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.v1_8_R3.StandInServer;

public class UtilitiesTest {
	private static StandInServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = StandInServer.startFromClassPath();
	}

	@Test
	public void menuClickRunsItsCommandAndCloses() {
		server.send("join Ana simple.menu simple.speed2");
		assertTrue(server.send("Ana /menu").contains("[Ana] (opened Utilities., 54 slots)"));
		// Slot 29 runs speed level 2, which sets walk speed to 0.6; the click is cancelled, and
		// the menu closes, leaving no open inventory.
		List<String> out = server.send("click Ana 29");
		assertTrue(out.contains("[Ana] Speed » Level 2 Enable."));
		assertTrue(out.contains("[Ana] (closed Utilities.)"));
		assertTrue(out.contains("[Cancelled] InventoryClickEvent"));
		assertEquals(0.6F, server.getPlayer("Ana").getWalkSpeed(), 0);
		assertNull(server.getPlayer("Ana").getOpenInventory());
	}

	@Test
	public void menuNeedsItsPermission() {
		server.send("join Bob");
		// Without simple.menu the only output is the command echo, and no menu opens.
		assertTrue(server.send("Bob /menu").equals(java.util.Collections.singletonList("Bob issued server command: /menu")));
		assertNull(server.getPlayer("Bob").getOpenInventory());
	}

	@Test
	public void effectCommandsFollowTheirPermissions() {
		server.send("join Cy simple.jump3 simple.fly1 simple.fly2 simple.remove");
		Player cy = server.getPlayer("Cy");
		server.send("Cy /jump3");
		// /jump3 gives a jump effect with amplifier 3.
		assertEquals(3, cy.getActivePotionEffects().iterator().next().getAmplifier());
		assertTrue(server.send("Cy /fly2").contains("[Cy] Fly » Level 2 Enable."));
		assertTrue(cy.getAllowFlight());
		// /fly2 sets fly speed to 0.2, and DisableFly brings it back to 0.1 with flight turned
		// off.
		assertEquals(0.2F, cy.getFlySpeed(), 0);
		server.send("Cy /DisableFly");
		server.send("Cy /DisableJump");
		assertFalse(cy.getAllowFlight());
		assertEquals(0.1F, cy.getFlySpeed(), 0);
		assertFalse(cy.hasPotionEffect(PotionEffectType.JUMP));
		server.send("Cy /fly2");
		assertTrue(server.send("Cy /fly1").contains("[Cy] Fly » Level 1 Enable."));
		// Running /fly1 after /fly2 sets fly speed back to 0.1, so the levels set the value rather
		// than stack.
		assertEquals(0.1F, cy.getFlySpeed(), 0);
		assertTrue(server.send("Cy /speed1").contains("[Cy] No tienes permisos para usar esto."));
		// Cy has no simple.speed1, so /speed1 is refused and walk speed stays at 0.2.
		assertEquals(0.2F, cy.getWalkSpeed(), 0);
	}

	@Test
	public void labelsAndFillerAreCancelledAndTheReusedPaneKeepsItsButton() {
		server.send("join Dee simple.menu simple.speed1 simple.jump2");
		server.send("Dee /menu");
		// Slot 11 is a label: the click is cancelled, and no command is issued.
		List<String> label = server.send("click Dee 11");
		assertTrue(label.contains("[Cancelled] InventoryClickEvent"));
		assertFalse(String.join("\n", label).contains("issued"));
		// The menu is opened again before each click, so every click starts from a fresh menu.
		server.send("Dee /menu");
		assertTrue(server.send("click Dee 0").contains("[Cancelled] InventoryClickEvent"));
		server.send("Dee /menu");
		// Slot 20 runs speed level 1, and slot 31 below runs jump level 2.
		assertTrue(server.send("click Dee 20").contains("[Dee] Speed » Level 1 Enable."));
		server.send("Dee /menu");
		assertTrue(server.send("click Dee 31").contains("[Dee] Jump » Level 2 Enable."));
	}

	@Test
	public void creditsBanner() {
		assertTrue(server.send("/simpleplayerutils").contains("[Console]     Plugin desarrollado por Nimbo."));
	}
}
