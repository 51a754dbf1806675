/*
 * Custom Bukkit event raised with the player who killed a silverfish; getPlayer returns that
 * player, and Bukkit registers listeners through the static getHandlerList, which returns the same
 * list as getHandlers.
 */
package com.gmail.srthex7.seed.API.hostilemobs;

import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SilverfishDeathEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private Player player;

	public SilverfishDeathEvent(Player killer, Silverfish silverfish) {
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
