package com.gmail.srthex7.uhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.v1_8_R3.StandInServer;

/** Against the MariaDB that .ci/run sets up: database and user meetup on 127.0.0.1. */
public class MySQLTest {
	private static StandInServer server;
	private static Statement sql;

	@BeforeClass
	public static void start() throws Exception {
		Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/meetup", "meetup", "meetup");
		sql = c.createStatement();
		sql.execute("DROP TABLE IF EXISTS meetup");
		String cfg = new String(MySQLTest.class.getResourceAsStream("/config.yml").readAllBytes(), "UTF-8");
		server = BehindTheCheck.start(null, cfg.substring(0, cfg.indexOf("MySQL:"))
				+ "MySQL: {enable: true, host: 127.0.0.1, port: 3306, name: meetup, user: meetup, pass: meetup}\n");
		for (String name : new String[] {"Ana", "Bob", "Cid"}) {
			server.send("join " + name);
		}
	}

	private static void die(String victim, String killer) {
		Player p = server.getPlayer(victim);
		p.setKiller(killer == null ? null : server.getPlayer(killer));
		Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(p, new ArrayList<>(), "msg"));
	}

	private static String rows() throws Exception {
		String rows = "";
		for (ResultSet r = sql.executeQuery("SELECT * FROM meetup ORDER BY username"); r.next();) {
			rows += r.getString(1) + " " + r.getInt(2) + " " + r.getInt(3) + ";";
		}
		return rows;
	}

	@Test
	public void tableMadeAtStart() throws Exception {
		assertTrue(sql.executeQuery("SHOW TABLES LIKE 'meetup'").next());
	}

	@Test
	public void killsAddToTheKillersRowOnly() throws Exception {
		die("Bob", "Ana");
		assertEquals("Ana 1 0;", rows());
		die("Cid", "Ana");
		die("Ana", null);
		assertEquals("Ana 2 0;", rows());
	}
}
