package com.gmail.srthex7.uhc.manager;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.e.KitType;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class TeamManager implements Listener {
	
	private UHC plugin;
	
	public TeamManager(UHC plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * The name of the game mode the player voted for, NONE's when the player has not voted.
	 */
	public String getTeamName(Player player) {
		KitType type = plugin.playerKits.get(player);
		if (type == null) return KitType.NONE.getName();
		return type.getName();
	}
	
	/**
	 * A death by another player's hand adds a kill to the killer's row, made with 1 kill and 0 elo
	 * when missing.
	 */
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		Player killer = event.getEntity().getKiller();
		if (killer == null) return;
		plugin.getDatabase().update("INSERT INTO `" + plugin.tableName + "` (username, kills, elo) VALUES (?, 1, 0) ON DUPLICATE KEY UPDATE kills = kills + 1", killer.getName());
	}
}
