// Stand-in for the Bukkit 1.8 API: the name of a world to load or create.
package org.bukkit;

public class WorldCreator {
	private final String name;

	public WorldCreator(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}
}
