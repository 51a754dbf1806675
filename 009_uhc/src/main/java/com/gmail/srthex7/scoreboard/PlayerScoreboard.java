package com.gmail.srthex7.scoreboard;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * One scoreboard per player, made with the settings of WorldLoader.load(). Lines take the scores
 * 15, 14, ... in the order they are made, so the first one is on top.
 */
public class PlayerScoreboard {
	
	private static String title = "";
	private static boolean sidebar, teams, health;
	private static HashMap<Player, PlayerScoreboard> boards = new HashMap<Player, PlayerScoreboard>();
	
	public static void setup(String title, boolean sidebar, boolean teams, boolean health) {
		PlayerScoreboard.title = title;
		PlayerScoreboard.sidebar = sidebar;
		PlayerScoreboard.teams = teams;
		PlayerScoreboard.health = health;
	}
	
	/**
	 * The player's own board, made and set on the player on the first call.
	 */
	public static PlayerScoreboard get(Player player) {
		if (!boards.containsKey(player)) {
			boards.put(player, new PlayerScoreboard(player));
		}
		return boards.get(player);
	}
	
	private Scoreboard scoreboard;
	private Objective objective;
	private HashMap<String, ScoreLine> lines = new HashMap<String, ScoreLine>();
	
	private PlayerScoreboard(Player player) {
		scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		objective = scoreboard.registerNewObjective("sidebar", "dummy");
		objective.setDisplayName(title);
		if (sidebar) objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		if (teams) {
			scoreboard.registerNewTeam("RED").setPrefix(ChatColor.RED.toString());
			scoreboard.registerNewTeam("GREEN").setPrefix(ChatColor.GREEN.toString());
			scoreboard.registerNewTeam("GRAY").setPrefix(ChatColor.GRAY.toString());
		}
		if (health) {
			Objective hp = scoreboard.registerNewObjective("health", "health");
			hp.setDisplayName(ChatColor.RED + "\u2764");
			hp.setDisplaySlot(DisplaySlot.BELOW_NAME);
		}
		player.setScoreboard(scoreboard);
	}
	
	public ScoreLine getLine(String name) {
		return lines.get(name);
	}
	
	public Scoreboard getScoreboard() {
		return scoreboard;
	}
	
	Objective getObjective() {
		return objective;
	}
	
	/**
	 * A line made again under a name takes the old one's place; a new name takes the next score down.
	 */
	int addLine(String name, ScoreLine line) {
		ScoreLine old = lines.put(name, line);
		if (old != null) {
			old.hide();
			return old.getScore();
		}
		return 16 - lines.size();
	}
}
