// Stand-in for the Bukkit 1.8 API: objectives with their scores, and teams.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<>();
	private final Map<String, Team> teams = new LinkedHashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective(this, name, criteria);
		objectives.put(name, objective);
		return objective;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective o : objectives.values()) {
			if (o.getDisplaySlot() == slot) {
				return o;
			}
		}
		return null;
	}

	public Team registerNewTeam(String name) {
		Team team = new Team(name);
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public void resetScores(String entry) {
		for (Objective o : objectives.values()) {
			o.scores.remove(entry);
		}
	}

	/**
	 * The stand-in's own: the sidebar's title and lines as a player reads them (colour codes stripped),
	 * highest score first, or null when none is shown.
	 */
	public String describeSidebar() {
		Objective o = getObjective(DisplaySlot.SIDEBAR);
		if (o == null) {
			return null;
		}
		List<Map.Entry<String, Integer>> lines = new ArrayList<>(o.scores.entrySet());
		lines.sort((a, b) -> b.getValue() - a.getValue());
		StringBuilder out = new StringBuilder("[" + o.getDisplayName());
		for (Map.Entry<String, Integer> line : lines) {
			out.append(" | ").append(line.getKey());
		}
		return ChatColor.stripColor(out.append("]").toString());
	}
}
