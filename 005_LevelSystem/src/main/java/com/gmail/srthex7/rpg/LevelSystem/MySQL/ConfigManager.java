package com.gmail.srthex7.rpg.LevelSystem.MySQL;

import com.gmail.srthex7.rpg.LevelSystem.LevelSystem;

import java.io.File;

public class ConfigManager {
	
	LevelSystem plugin;
	
	public ConfigManager(LevelSystem plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Writes the default file from the jar only when it is missing.
	 */
	public void loadConfigFile(String name)
	{
		File file = new File(plugin.getDataFolder(), name);
		if(!file.exists())
		{
			plugin.saveResource(name, false);
		}
	}

}
