/*
 * Gives each joining player a data file, writing default level and XP on first join and keeping
 * existing files untouched.
 */
package com.gmail.srthex7.rpg.LevelSystem.Listeners;

import com.gmail.srthex7.rpg.LevelSystem.API.PlayerRegister;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player player = e.getPlayer();
		PlayerRegister pr = new PlayerRegister(player);
		pr.setData();
	}

}
