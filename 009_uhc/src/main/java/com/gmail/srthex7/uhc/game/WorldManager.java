/*
 * Restores a world folder from a backup copy: reset unloads the world, then uses delete and copy,
 * which both walk directories recursively. Any IOException from the copy is printed and not
 * rethrown.
 */
package com.gmail.srthex7.uhc.game;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;

public class WorldManager {
	
	/**
	 * Unloads the world and replaces its folder with the files of plugins/Meetup/WorldBackup.
	 */
	public static void reset(String world) {
		Bukkit.unloadWorld(world, false);
		File folder = new File(world);
		delete(folder);
		try {
			copy(new File("plugins/Meetup/WorldBackup"), folder);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		// Runs only after the children are gone, because a non-empty folder cannot be deleted.
		file.delete();
	}
	
	private static void copy(File from, File to) throws IOException {
		if (from.isDirectory()) {
			to.mkdirs();
			for (String child : from.list()) {
				copy(new File(from, child), new File(to, child));
			}
		} else if (from.exists()) {
			// Files.copy without REPLACE_EXISTING throws if the target exists, so this depends on
			// delete clearing the folder first.
			Files.copy(from.toPath(), to.toPath());
		}
	}
}
