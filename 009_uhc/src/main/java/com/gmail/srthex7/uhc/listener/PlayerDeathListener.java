/*
 * Handles a player death during INGAME. The player leaves the alive list and the game is checked
 * for an end. If a player did the killing, that player's kill count rises and the kill is
 * broadcast. Every remaining alive player then gets a refreshed scoreboard.
 */
package com.gmail.srthex7.uhc.listener;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.config.Config;
import com.gmail.srthex7.uhc.f.GameState;
import com.gmail.srthex7.uhc.f.PlayerCounter;
import com.gmail.srthex7.uhc.game.GameManager;
import com.gmail.srthex7.uhc.game.MessageUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		// Cleared before the checks, so the default death message is hidden in every state.
		event.setDeathMessage(null);
		
		if (!(event.getEntity() instanceof Player)) {
			return;
		}
		
		if (UHC.getInstance().getGameState() != GameState.INGAME) {
			return;
		}
		
		Player player = event.getEntity();
		if (GameManager.isAlive(player)) {
			GameManager.removeAlivePlayer(player);
		}
		
		// The end check runs before the kill is counted and broadcast.
		GameManager.checkEndGame();
		
		if (event.getEntity().getKiller() instanceof Player) {
			Player killer = player.getKiller();
			PlayerCounter.getCounts().put(killer, PlayerCounter.getCount(killer) + 1);
			
			MessageUtil.broadcast(Config.deathMessage(player, killer));
		}
		
		for (Player all : UHC.getInstance().getAlivePlayers()) {
			// Every player in getAlivePlayers() gets a rebuilt scoreboard after each in-game death.
			GameManager.updateScoreboard(all);
		}
	}
}
