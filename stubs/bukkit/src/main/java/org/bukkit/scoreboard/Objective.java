// Stand-in for the Bukkit 1.8 API: a named objective of a scoreboard and its scores.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	private final Scoreboard scoreboard;
	private String displayName;
	private DisplaySlot slot;
	final Map<String, Integer> scores = new LinkedHashMap<>();

	/**
	 * The criteria is ignored here, unlike Bukkit, which keeps it for getCriteria.
	 */
	Objective(Scoreboard scoreboard, String name, String criteria) {
		this.scoreboard = scoreboard;
		this.displayName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		Objective old = slot == null ? null : scoreboard.getObjective(slot);
		if (old != null) {
			old.slot = null;
		}
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}
}
