/*
 * Carries only the player, and a single static HandlerList, reached by both getters, holds every
 * listener registered for this event type.
 */
package com.gmail.srthex7.rpg.LevelSystem.API;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

public class PlayerChangeXP extends PlayerEvent{
	
	private static final HandlerList handlers = new HandlerList();
	
	public PlayerChangeXP(Player player)
	{
		super(player);
	}
	
	public HandlerList getHandlers()
	{
		return handlers;
	}
	
	public static HandlerList getHandlerList()
	{
		return handlers;
	}

}
