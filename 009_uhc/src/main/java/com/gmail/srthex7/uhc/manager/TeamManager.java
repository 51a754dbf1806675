package com.gmail.srthex7.uhc.manager;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.e.KitType;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class TeamManager implements Listener {
	
	private UHC plugin;
	
	public TeamManager(UHC plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * The name of the game mode the player voted for, NONE's when the player has not voted.
	 */
	public String getTeamName(Player player) {
		KitType type = plugin.playerTeams.get(player);
		if (type == null) return KitType.NONE.getName();
		return type.getName();
	}
}
