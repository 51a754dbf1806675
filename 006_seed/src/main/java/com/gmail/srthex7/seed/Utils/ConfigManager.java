package com.gmail.srthex7.seed.Utils;

import com.gmail.srthex7.seed.Seed;

import java.io.File;

public class ConfigManager {

	private final Seed plugin;

	public ConfigManager(Seed pl) {
		this.plugin = pl;
	}
	
	// Writes each default file from the jar when it is missing
	public void loadConfigFiles(String... files) {
		for (String name : files) {
			if (!new File(plugin.getDataFolder(), name).exists()) {
				plugin.saveResource(name, false);
			}
		}
	}
}
