/*
 * Acts as the plugin entry point: on enable it stores itself for getInstance, loads config.yml
 * through ConfigManager and registers the join listener that creates player data files.
 */
package com.gmail.srthex7.rpg.LevelSystem;

import com.gmail.srthex7.rpg.LevelSystem.Listeners.Join;
import com.gmail.srthex7.rpg.LevelSystem.MySQL.ConfigManager;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class LevelSystem extends JavaPlugin{
	
	/**
	 * Null until onEnable runs.
	 */
	private static LevelSystem ls;
	public static LevelSystem getInstance()
	{
		return ls;
	}
	
	public ConfigManager cm;
	public boolean MySQL = false;
	
	public void onEnable()
	{
		ls = this;
		cm = new ConfigManager(this);
		cm.loadConfigFile("config.yml");
		Bukkit.getPluginManager().registerEvents(new Join(), this);
	}
	
	public void onDisable()
	{
		
	}
	
	public void log(String message, Level lvl)
	{
		getLogger().log(lvl, message);
	}

}
