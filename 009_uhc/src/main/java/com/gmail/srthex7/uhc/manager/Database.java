package com.gmail.srthex7.uhc.manager;

import com.gmail.srthex7.uhc.UHC;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;

/**
 * MySQL over JDBC, with the driver the server provides. The connection opens on the first update.
 */
public class Database {
	
	private UHC plugin;
	private String host, name, user, pass;
	private int port;
	private Connection connection;
	
	public Database(UHC plugin) {
		this.plugin = plugin;
	}
	
	public Database(String host, int port, String name, String user, String pass, UHC plugin) {
		this.host = host;
		this.port = port;
		this.name = name;
		this.user = user;
		this.pass = pass;
		this.plugin = plugin;
	}
	
	public Connection getConnection() throws SQLException {
		if (connection == null || connection.isClosed()) {
			connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + name, user, pass);
		}
		return connection;
	}
	
	/**
	 * Runs the statement with the values in place of its '?' marks. Failures are logged.
	 */
	public void update(String sql, Object... values) {
		try (PreparedStatement statement = getConnection().prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
		} catch (SQLException e) {
			plugin.log("MySQL: " + e.getMessage(), Level.WARNING);
		}
	}
}
