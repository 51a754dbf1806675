/*
 * Reacts to the plugin's PlayerLevelEvent by launching a firework at the player and showing a
 * title and subtitle from config.yml with the level filled in. The level is read from the player's
 * seed file each time the event fires. config.yml is read only once, when the listener is built.
 */
package com.gmail.srthex7.seed.Events;

import com.gmail.srthex7.seed.API.rpg.PlayerLevelEvent;
import com.gmail.srthex7.seed.Seed;
import com.gmail.srthex7.seed.Utils.TitleAPI;
import com.gmail.srthex7.seed.Utils.Utils;

import java.io.File;

import org.bukkit.Color;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Level implements Listener {
	
	public File file = new File("plugins/" + Seed.getInstance().getName(), "/config.yml");
	public FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	 
		@EventHandler
	    public void Level(PlayerLevelEvent e) {
	       
	        Player player = e.getPlayer();
	       
			
			 	File fl = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(fl);
				
				
				// The title shows the stored level plus one. A file holding Level 4 displays 5,
				// and a missing file or key displays 1.
				int level = (cfg.getInt("Level") + 1);
				Utils.spawnFirework(player.getLocation(), Color.AQUA, Color.BLUE);
				
				  String title = (config.getString("Level.title").replaceAll("&", "§").replaceAll("%LEVEL%", "" + level));
			      String subtitle = (config.getString("Level.subtitle").replaceAll("&", "§").replaceAll("%LEVEL%", "" + level));
			   
			      TitleAPI.sendTitle(player, 20, 50, 20, title, subtitle);
			       
			
			
		}

}
