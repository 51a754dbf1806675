/*
 * Decides who may log in and how joins, quits and kicks change the alive list and the game. A
 * login is refused during INGAME or ENDING, or once the alive count reaches the maximum, unless
 * the player has the join bypass. A joining player is added to the alive list and teleported to
 * the lobby, and reaching the minimum in LOBBY starts the pregame countdown. The state also drives
 * the server-list MOTD and the border check on movement.
 */
package com.gmail.srthex7.uhc.listener;

import com.gmail.srthex7.scoreboard.PlayerScoreboard;
import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.config.Config;
import com.gmail.srthex7.uhc.f.BorderArea;
import com.gmail.srthex7.uhc.f.GameState;
import com.gmail.srthex7.uhc.game.GameManager;
import com.gmail.srthex7.uhc.game.MessageUtil;
import com.gmail.srthex7.uhc.game.Permissions;
import com.gmail.srthex7.uhc.g.a.MeetupManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class PlayerConnectionListener implements Listener {

	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent event) {
		Player player = event.getPlayer();
		
		if (Permissions.hasJoinBypass(player)) {
			return;
		}
		
		if (UHC.getInstance().getGameState() == GameState.INGAME || UHC.getInstance().getGameState() == GameState.ENDING) {
			// Both checks run, so when both apply the second disallow replaces the ingame message
			// with the full message.
			event.disallow(PlayerLoginEvent.Result.KICK_FULL, Config.kickIngameMessage);
		}
		
		if (GameManager.getAlivePlayerCount() >= Config.maxPlayers) {
			event.disallow(PlayerLoginEvent.Result.KICK_FULL, Config.kickFullMessage);
		}
	}	
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		
		// Bypassing players joining a running game become spectators
		if (Permissions.hasJoinBypass(player) && UHC.getInstance().getGameState() == GameState.INGAME) {
			PlayerScoreboard board = PlayerScoreboard.get(player);
			
			SpectatorListener.setupSpectator(player);
	        GameManager.initScoreboard(board, player);
			
			event.setJoinMessage(null);
			
			return;
		}
		
		event.setJoinMessage(MessageUtil.replacePlayerPlaceholders(Config.joinMessage, player));
		GameManager.addAlivePlayer(player);
		
		// The countdown starts only in LOBBY; in any other state a join at or above the minimum
		// starts nothing.
		if (GameManager.getAlivePlayerCount() >= Config.minPlayers && UHC.getInstance().getGameState() == GameState.LOBBY) {
			GameManager.startPregameCountdown();
		}
		
		teleportToSpawn(player);
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		GameManager.removeAlivePlayer(player);
		
		// In LOBBY and PREGAME a quit only removes the player: the default quit message is left as
		// it is and no end check runs.
		if (UHC.getInstance().gameState != GameState.PREGAME && UHC.getInstance().gameState != GameState.LOBBY) {
			event.setQuitMessage(MessageUtil.replacePlayerPlaceholders(Config.quitMessage, player));
			GameManager.checkEndGame();
		}
	}
	
	@EventHandler
	public void onPlayerKick(PlayerKickEvent event) {
		Player player = event.getPlayer();
		GameManager.removeAlivePlayer(player);
		
		// Unlike a quit, a kick sets the leave message in every state.
		event.setLeaveMessage(MessageUtil.replacePlayerPlaceholders(Config.quitMessage, player));
		
		if (UHC.getInstance().gameState != GameState.PREGAME && UHC.getInstance().gameState != GameState.LOBBY) {
			GameManager.checkEndGame();
		}
	}
	
	private void teleportToSpawn(Player player) {
		if (Config.getLobbyLocation() == null) {
			player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorRed + "The game not configurated!");
			return;
		}
		player.teleport(Config.getLobbyLocation());
	}

	@EventHandler
	public void onServerListPing(ServerListPingEvent event) {

		// Any other state leaves the MOTD unchanged.
		if (UHC.getInstance().gameState == GameState.LOBBY) {
			event.setMotd(MessageUtil.colorGreen + "In-Lobby");
		} else if (UHC.getInstance().gameState == GameState
				.PREGAME) {
			event.setMotd(MessageUtil.colorYellow + "Starting...");
		} else if (UHC.getInstance().gameState == GameState
				.INGAME) {
			event.setMotd(MessageUtil.colorRed + "In-Game");
		} else if (UHC.getInstance().gameState == GameState.ENDING) {
			event.setMotd(MessageUtil.colorGold + "Restarting");
		}
		
	}
	
	// Chat
	
	@EventHandler
	public void onAsyncChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		String msg = event.getMessage();
		// The message becomes part of the format string, so '%' must be escaped
		event.setFormat(MessageUtil.replacePlayerPlaceholders(Config.chatFormat, player) + msg.replace("%", "%%"));
	}
	
	// Move
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		if(UHC.getInstance().gameState != GameState.INGAME) {
		    return;
		  }
		
		// The border is rebuilt on each move, so the check always uses the meetup task's current
		// size.
		BorderArea border = new BorderArea(Config.getCenterLocation(), MeetupManager.getTask().getCurrentSize(), 100);
		
		// Keep players inside the border
		if(!border.containsLocation(event.getTo())) {
		    // Teleporting back to the from location, with its yaw and pitch, undoes the step; the
		    // event itself is not cancelled.
		    event.getPlayer().teleport(new Location(event.getFrom().getWorld(), event.getFrom().getX(), event.getFrom().getY(), event.getFrom().getZ(), event.getFrom().getYaw(), event.getFrom().getPitch()));
		  }
		
	}

}
