/*
 * Wraps one YAML file in the plugin's data folder. The constructor loads the file into memory,
 * callers read and change it through getConfig, and save writes those changes back to the same
 * file.
 */
package com.gmail.srthex7.uhc.game;

import com.gmail.srthex7.uhc.UHC;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigFile {
	
	private File file;
	private FileConfiguration config;
	private String name;
	
	public ConfigFile(String name) {
		file = new File(UHC.getInstance().getDataFolder(), name + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		this.name = name;
	}
	
	public ConfigFile(String folder, String name) {
		// With folder "kits" and name "a" the path is dataFolder/kits/a.yml, and name keeps only
		// "a".
		file = new File(UHC.getInstance().getDataFolder(), "/" + folder + "/" + name + ".yml");
		config = YamlConfiguration.loadConfiguration(file);
		this.name = name;
	}
	
	public File getFile() {
		return file;
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public String getName() {
		return name;
	}
	
	public boolean fileExists() {
		return file.exists();
	}
	
	public void save() {
		try {
			// A failed write is only printed, so callers get no signal and the values in memory
			// stay changed.
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
