/*
 * Handles player join, quit and kick events by filling texts from JoinPlusMessages with the
 * player's name. On join it sends a title and subtitle, replaces the join broadcast, sets the
 * tab-list header and footer, then runs the configured join commands. Quit and kick only replace
 * their broadcast message.
 */
package com.gmail.srthex7.joinmanager.Events;

import com.gmail.srthex7.joinmanager.Utils.JoinPlusMessages;
import com.gmail.srthex7.joinmanager.Utils.TitleAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinPlusListeners implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player player = e.getPlayer();
		// replaceAll reads %player% as a regular expression, but it holds no special characters,
		// so each occurrence is replaced literally by the name.
		TitleAPI.sendTitle(player, 20, 50, 20, JoinPlusMessages.Title.replaceAll("%player%", player.getName()), JoinPlusMessages.Subtitle.replaceAll("%player%", player.getName()));
		e.setJoinMessage(JoinPlusMessages.Joinmessage.replaceAll("%player%", player.getName()));
		TitleAPI.sendTabTitle(player, JoinPlusMessages.Tabheader.replaceAll("%player%", player.getName()), JoinPlusMessages.Tabfoot.replaceAll("%player%", player.getName()));
		JoinPlusMessages.ExecuteCommand(player);
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		
		e.setQuitMessage(JoinPlusMessages.Quitmessage.replaceAll("%player%", player.getName()));
	}
	@EventHandler
	public void onKick(PlayerKickEvent e) {
		Player player = e.getPlayer();
		
		e.setLeaveMessage(JoinPlusMessages.Kickmessage.replaceAll("%player%", player.getName()));
		
	}
}
