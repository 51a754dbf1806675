/*
 * Creates a player's data file on first join with name, UUID, level 1 and XP 0. Files that already
 * exist are left untouched, so progress stored in them survives rejoining.
 */
package com.gmail.srthex7.seed.Events;

import com.gmail.srthex7.seed.Seed;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerRegister implements Listener  {

	@EventHandler
    public void NewJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
            
       this.PlayerRegister(player);
    }
	private void PlayerRegister(Player player) {
		try {
			File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/"+ player.getName() +".yml");
	        FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	     // The check looks only at the file on disk, so a player whose file was deleted starts
	     // over at level 1 on the next join.
	     if (!file.exists()) {
	            
	        	 config.set("Name", player.getName());
	        	 config.set("UUID", player.getUniqueId().toString());
	        	 config.set("Level", 1);
	        	 config.set("XP", 0);

	        	 // If saving fails, the IOException is caught and ignored, leaving no file, and
	        	 // the next join tries again.
	        	 config.save(file);
	        	 
}
		}catch (IOException e) {
		}
       
	}
}
