/*
 * Starts with the default config, where MySQL stays off, and checks two things: that no Database
 * exists, and that no registered handler belongs to a TeamManager.
 */
package com.gmail.srthex7.uhc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

import com.gmail.srthex7.uhc.manager.TeamManager;

public class MySQLOffTest {
	@Test
	@SuppressWarnings("unchecked")
	public void noDatabaseNorTeamManagerListener() throws Exception {
		BehindTheCheck.start(null);
		assertNull(UHC.getInstance().getDatabase());
		Field handlers = PluginManager.class.getDeclaredField("handlers");
		handlers.setAccessible(true);
		// In each entry of PluginManager's private handlers list, element 0 is the listener.
		for (Object[] h : (List<Object[]>) handlers.get(Bukkit.getPluginManager())) {
			assertFalse(h[0] instanceof TeamManager);
		}
	}
}
