// Stand-in for the Bukkit 1.8 API: an entity is a place and an id.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final UUID uuid = UUID.randomUUID();
	protected Location location;
	private Vector velocity = new Vector();
	private boolean dead;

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

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void remove() {
		dead = true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	/** The stand-in's own: places a new entity without the teleport's output. */
	public void setLocation(Location location) {
		this.location = location.clone();
	}
}
