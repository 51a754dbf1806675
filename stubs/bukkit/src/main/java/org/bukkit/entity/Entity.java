// Stand-in for the Bukkit 1.8 API: an entity is a place and an id.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final UUID uuid = UUID.randomUUID();
	protected Location location;

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	/** The stand-in's own: places a new entity without the teleport's output. */
	public void setLocation(Location location) {
		this.location = location.clone();
	}
}
