/*
 * Listens for PlayerJoinEvent with a handler that performs no action.
 */
package com.gmail.srthex7.seed.Players;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinAndQuit implements Listener {
	
	
	@EventHandler
	public void join(PlayerJoinEvent e) {
	}
}
