/*
 * Reads and writes spawn points and named locations in Map.yml, each stored as WORLD, X, Y, Z, PI
 * (pitch) and YW (yaw) under a key path. Writers reload the file, set the values, publish the
 * result as Config.mapConfig and then save, so readers see new values even if saving fails.
 * Numbered spawns sit under SPAWNS_LOCATIONS.1, .2 and so on, with NB_SPAWN holding the highest
 * index.
 */
package com.gmail.srthex7.uhc.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SpawnConfig {

	/**
	 * Set only by addSpawn, so it stays 0 until the first spawn is added, whereas
	 * Config.spawnCount starts from Map.yml.
	 */
	public static int spawnCount;

	public static void addSpawn(Location loc) {

		// The file is reloaded from disk so NB_SPAWN reflects earlier saves; Config.mapConfig and
		// Config.spawnCount take the new spawn, so a game started without a restart uses it.
		File mapfile = new File("plugins/Meetup/Map.yml");
		FileConfiguration map = YamlConfiguration.loadConfiguration(mapfile);
		// An absent NB_SPAWN reads as 0, so the first spawn gets index 1, matching the loop in
		// Config.getSpawnLocations.
		int i = map.getInt("NB_SPAWN") + 1;
		String key = "SPAWNS_LOCATIONS" + "." + i + ".";
		map.set(key + "WORLD", loc.getWorld().getName());
		map.set(key + "X", loc.getX());
		map.set(key + "Y", loc.getY());
		map.set(key + "Z", loc.getZ());
		map.set(key + "PI", loc.getPitch());
		map.set(key + "YW", loc.getYaw());
		map.set("NB_SPAWN", i);
		
		spawnCount = Config.spawnCount = i;
		Config.mapConfig = map;
		
		try {
			map.save(mapfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static Location getSpawn(int i) {
		String key = "SPAWNS_LOCATIONS" + "." + i + ".";
		
		World w = Bukkit.getWorld(Config.mapConfig.getString(key + "WORLD"));
		double x = Config.mapConfig.getDouble(key + "X");
		double y = Config.mapConfig.getDouble(key + "Y");
		double z = Config.mapConfig.getDouble(key + "Z");
		float pi = (float) Config.mapConfig.getDouble(key + "PI");
		float yw = (float) Config.mapConfig.getDouble(key + "YW");
		
		// Location takes yaw before pitch, so YW is passed ahead of PI; absent numbers read as
		// 0.0.
		return new Location(w, x, y, z, yw, pi);
	}
	
	public static Location loadLocation(String path) {
		String key = path + ".";
		// Returns null when the path has no WORLD entry, which is how an unset lobby or center
		// location shows up to Config.
		if(Config.mapConfig.getString(key + "WORLD") == null) return null;
		World w = Bukkit.getWorld(Config.mapConfig.getString(key + "WORLD"));
		double x = Config.mapConfig.getDouble(key + "X");
		double y = Config.mapConfig.getDouble(key + "Y");
		double z = Config.mapConfig.getDouble(key + "Z");
		float pi = (float) Config.mapConfig.getDouble(key + "PI");
		float yw = (float) Config.mapConfig.getDouble(key + "YW");
		
		return new Location(w, x, y, z, yw, pi);
	}
	
	public static void saveLocation(Location loc, String path) {
			File mapfile = new File("plugins/Meetup/Map.yml");
			FileConfiguration map = YamlConfiguration.loadConfiguration(mapfile);
			String key = path + ".";
			map.set(key + "WORLD", loc.getWorld().getName());
			map.set(key + "X", loc.getX());
			map.set(key + "Y", loc.getY());
			map.set(key + "Z", loc.getZ());
			map.set(key + "PI", loc.getPitch());
			map.set(key + "YW", loc.getYaw());
			Config.mapConfig = map;
			try {
				map.save(mapfile);
			} catch (IOException e) {
				e.printStackTrace();
			}
	}

}
