// Stand-in for the Bukkit 1.8 API: an entry's score in an objective.
package org.bukkit.scoreboard;

public class Score {
	private final Objective objective;
	private final String entry;

	Score(Objective objective, String entry) {
		this.objective = objective;
		this.entry = entry;
	}

	public String getEntry() {
		return entry;
	}

	public Objective getObjective() {
		return objective;
	}

	public int getScore() {
		Integer score = objective.scores.get(entry);
		return score == null ? 0 : score;
	}

	public void setScore(int score) {
		objective.scores.put(entry, score);
	}

	public boolean isScoreSet() {
		return objective.scores.containsKey(entry);
	}
}
