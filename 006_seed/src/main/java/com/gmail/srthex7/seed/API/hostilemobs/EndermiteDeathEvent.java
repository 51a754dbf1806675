/*
 * A synchronous event built on Event's no-argument constructor, carrying the given killer for
 * getPlayer. One static HandlerList, returned by both getters, holds every registered listener.
 */
package com.gmail.srthex7.seed.API.hostilemobs;

import org.bukkit.entity.Endermite;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EndermiteDeathEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private Player player;

	public EndermiteDeathEvent(Player killer, Endermite endermite) {
		this.player = killer;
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
