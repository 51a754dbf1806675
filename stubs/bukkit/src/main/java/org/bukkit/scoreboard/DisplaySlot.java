// Stand-in for the Bukkit 1.8 API: where a scoreboard objective is shown.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	BELOW_NAME, PLAYER_LIST, SIDEBAR
}
