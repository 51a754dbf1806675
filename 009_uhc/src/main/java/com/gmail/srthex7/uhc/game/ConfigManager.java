package com.gmail.srthex7.uhc.game;

import com.gmail.srthex7.uhc.UHC;

import java.io.File;

public class ConfigManager {
	
	private UHC plugin;
	
	public ConfigManager(UHC plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Writes the jar's default of each file missing from the data folder; existing files are kept.
	 */
	public void loadFiles(String... names) {
		for (String name : names) {
			if (!new File(plugin.getDataFolder(), name).exists()) {
				plugin.saveResource(name, false);
			}
		}
	}
}
