package com.gmail.srthex7.joinmanager.Utils;

import com.gmail.srthex7.joinmanager.Main;

import java.io.File;

public class ConfigManager {
	
	private final Main plugin;
	
	public ConfigManager(Main main) {
		plugin = main;
	}
	
	/**
	 * Each file is copied from the jar into the data folder only when it is missing, so edits to
	 * an existing file are kept.
	 */
	public void loadConfigFiles(String... files) {
		for(String file : files) {
			if(!new File(plugin.getDataFolder(), file).exists()) {
				plugin.saveResource(file, false);
			}
		}
	}
}
