/*
 * Plugin entry point: onEnable publishes the instance statically, creates the ConfigManager,
 * registers the join, quit and block listeners, loads config.yml and binds setspawn to
 * SpawnCommand.
 */
package com.gmail.srthex7.lobby;

import com.gmail.srthex7.lobby.Cmd.SpawnCommand;
import com.gmail.srthex7.lobby.ConfigManager.ConfigManager;
import com.gmail.srthex7.lobby.Listener.BlockListener;
import com.gmail.srthex7.lobby.Listener.PlayerJoin;
import com.gmail.srthex7.lobby.Listener.PlayerQuit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Lobby extends JavaPlugin implements CommandExecutor {
	
	public static Lobby lobby;
	
	public static Lobby getInstance() {
		return lobby;
	}
  public String prefix = ChatColor.BLUE + "[TLobby]";
  public ConfigManager configManager;
  public void onEnable() {
	// Set first so that getInstance, which SpawnCommand uses for the prefix, returns this plugin.
	lobby = this;
	this.configManager = new ConfigManager(this); 
    PluginManager pm = Bukkit.getServer().getPluginManager();
    pm.registerEvents(new PlayerJoin(), this);
    pm.registerEvents(new PlayerQuit(), this);
    pm.registerEvents(new BlockListener(), this);
    configManager.loadConfigFiles("config.yml");
    
    this.getCommand("setspawn").setExecutor(new SpawnCommand());
  }
  
  public void onDisable() {
  }
}
