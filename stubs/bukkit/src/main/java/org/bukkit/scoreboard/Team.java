// Stand-in for the Bukkit 1.8 API: a scoreboard team, its name prefix and its players.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {
	private final String name;
	private String prefix = "";
	private final Set<OfflinePlayer> players = new LinkedHashSet<>();

	Team(String name) {
		this.name = name;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public Set<OfflinePlayer> getPlayers() {
		return new LinkedHashSet<>(players);
	}

	public void addPlayer(OfflinePlayer player) {
		players.add(player);
	}

	public boolean removePlayer(OfflinePlayer player) {
		return players.remove(player);
	}
}
