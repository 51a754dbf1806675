/*
 * Plugin entry point: on enable it stores itself as the shared instance, loads config.yml, builds
 * the message holder, registers the event listener and prints startup lines to standard output.
 */
package com.gmail.srthex7.joinmanager;

import com.gmail.srthex7.joinmanager.Events.JoinPlusListeners;
import com.gmail.srthex7.joinmanager.Utils.ConfigManager;
import com.gmail.srthex7.joinmanager.Utils.JoinPlusMessages;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main main;
	
	public JoinPlusMessages jpm;
	public ConfigManager configmanager;
	
	public static Main getInstance() {
		return main;
	}
	
	public void onEnable(){
		// Must stay first, because JoinPlusMessages' static fields call getInstance while
		// initialising, which happens when it is constructed below.
		main = this;
		configmanager = new ConfigManager(this);
		configmanager.loadConfigFiles("config.yml");
		this.jpm = new JoinPlusMessages(this);
		
		registerevents();
		credits();
		
		print("Iniciado correctamente.");
	}
	
	private void registerevents() {
       	PluginManager pm = Bukkit.getPluginManager();
    	
       	pm.registerEvents(new JoinPlusListeners(), this);
    }
	private void credits() {
		print("Desarrollado por ExampleDev");
		print("Reportar cualquier error.");
	}
	private void print(String text) {
		System.out.println("[JoinManager] " + text);
	}
}
