package com.gmail.srthex7.scoreboard;

import org.bukkit.ChatColor;

/**
 * A sidebar line. Its entry ends with a colour code of its own, so equal texts on two lines stay
 * two lines.
 */
public class ScoreLine {
	
	private PlayerScoreboard board;
	private int score;
	private String text = "";
	private boolean shown;
	
	public ScoreLine(String name, PlayerScoreboard board) {
		this.board = board;
		this.score = board.addLine(name, this);
	}
	
	public ScoreLine setText(String text) {
		hide();
		this.text = text;
		if (shown) display();
		return this;
	}
	
	public void display() {
		shown = true;
		board.getObjective().getScore(getEntry()).setScore(score);
	}
	
	int getScore() {
		return score;
	}
	
	void hide() {
		board.getScoreboard().resetScores(getEntry());
	}
	
	private String getEntry() {
		return text + ChatColor.values()[score & 15];
	}
}
