/*
 * Checks kill counting against a live database. The table is dropped first, the plugin starts with
 * MySQL on, three players join, and a static Statement reads the rows back.
 */
package com.gmail.srthex7.uhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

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
		// Each setting replaces the whole config.yml line that starts with that indented key.
		server = BehindTheCheck.start(null, "  enable: true", "  host: 127.0.0.1", "  user: meetup", "  pass: meetup");
		for (String name : new String[] {"Ana", "Bob", "Cid"}) {
			server.send("join " + name);
		}
	}

	private static String rows() throws Exception {
		String rows = "";
		for (ResultSet r = sql.executeQuery("SELECT * FROM meetup ORDER BY username"); r.next();) {
			// Each row becomes username, kills and elo, as in "Ana 1 0;".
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
		server.send("die Bob Ana");
		assertEquals("Ana 1 0;", rows());
		server.send("die Cid Ana");
		// A death with no killer changes no row, so Ana stays at 2 kills after killing Bob and
		// Cid.
		server.send("die Ana");
		assertEquals("Ana 2 0;", rows());
	}
}
