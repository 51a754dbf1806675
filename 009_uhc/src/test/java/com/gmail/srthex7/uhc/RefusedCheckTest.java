/*
 * Starts the server without BehindTheCheck, so initialization stays behind the refused check. The
 * state stays LOBBY, no config.yml is written, /meetup only echoes back to an operator, and slot 8
 * gets no item.
 */
package com.gmail.srthex7.uhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import com.gmail.srthex7.uhc.f.GameState;

import standin.v1_8_R3.StandInServer;

public class RefusedCheckTest {
	@Test
	public void refusedCheckLeavesThePluginIdle() throws Exception {
		StandInServer server = StandInServer.startFromClassPath();
		assertEquals(GameState.LOBBY, UHC.getInstance().getGameState());
		assertFalse(new File("plugins/Meetup/config.yml").exists());
		server.send("join Ana meetup.operator");
		assertEquals(Arrays.asList("Ana issued server command: /meetup", "[Ana] /meetup"), server.send("Ana /meetup"));
		assertNull(server.getPlayer("Ana").getInventory().getItem(8));
	}
}
