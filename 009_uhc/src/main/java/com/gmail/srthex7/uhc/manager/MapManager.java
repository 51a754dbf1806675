/*
 * Keeps the plugin and its ConfigManager exactly as the constructor receives them.
 */
package com.gmail.srthex7.uhc.manager;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.game.ConfigManager;

public class MapManager {
	
	private UHC plugin;
	private ConfigManager configManager;
	
	public MapManager(UHC plugin, ConfigManager configManager) {
		this.plugin = plugin;
		this.configManager = configManager;
	}
}
