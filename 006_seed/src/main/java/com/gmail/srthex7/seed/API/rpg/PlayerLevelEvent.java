/*
 * Custom Bukkit event carrying a player, for listeners of level changes; getPlayer returns that
 * player, and a single static HandlerList is shared by all instances.
 */
package com.gmail.srthex7.seed.API.rpg;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerLevelEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private Player player;

	public PlayerLevelEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
