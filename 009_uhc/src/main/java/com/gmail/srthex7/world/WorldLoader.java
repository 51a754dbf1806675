package com.gmail.srthex7.world;

import com.gmail.srthex7.scoreboard.PlayerScoreboard;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Scoreboard set-up: the title and options every PlayerScoreboard takes once load() has run.
 */
public class WorldLoader {
	
	private JavaPlugin plugin;
	private String title;
	private boolean sidebar, teams, health;
	
	/**
	 * sidebar shows the title and lines; teams registers RED, GREEN and GRAY; health shows the
	 * health below the name.
	 */
	public WorldLoader(JavaPlugin plugin, String title, boolean sidebar, boolean teams, boolean health) {
		this.plugin = plugin;
		this.title = title;
		this.sidebar = sidebar;
		this.teams = teams;
		this.health = health;
	}
	
	public void load() {
		PlayerScoreboard.setup(title, sidebar, teams, health);
	}
}
