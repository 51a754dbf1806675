/*
 * Wraps one player's YAML data file, named after the player's name under PlayerData and loaded
 * once at construction. setData writes defaults (level 1, XP 0) only when the file is missing. The
 * getters return 0 while no file exists, and save writes the in-memory config back to disk.
 */
package com.gmail.srthex7.rpg.LevelSystem.API;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerRegister {
	
	Player player;
	File file;
	FileConfiguration config;
	
	public PlayerRegister(Player player)
	{
		this.player = player;
		this.file = new File("plugins/LevelSystemAPI/PlayerData/"+player.getName()+".yml");
		this.config = YamlConfiguration.loadConfiguration(file);
	}
	
	public boolean exists()
	{
		if(file.exists())return true;
		return false;
	}
	
	public void newData()
	{
		config.set("Name", player.getName());
		config.set("UUID", player.getUniqueId().toString());
		config.set("Level", 1);
		config.set("XP", 0);
		this.save();
		System.out.println(player.getName()+" data has been saved");
		
	}
	
	public void setData()
	{
		if(exists())return;
		newData();
	}
	
	public int getLevel()
	{
		// This checks the file on disk rather than the loaded config, so values that were set but
		// never saved read as 0.
		if(!exists())return 0;
		return config.getInt("Level");
	}
	
	public double getXP()
	{
		if(!exists())return 0;
		return config.getDouble("XP");
	}
	
	public FileConfiguration getConfig()
	{
		return config;
	}
	
	public void save()
	{
		try{
			config.save(file);
		}
		catch(IOException e)
		{
			// On failure the change stays only in memory; nothing is rethrown.
			System.err.println("Saving error");
		}
	}

}
