// Stand-in for the Bukkit 1.8 API: a world is its name, a spawn and the blocks set in it; every
// other block is AIR.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import standin.v1_8_R3.StandInServer;

/**
 * Bukkit's World is an interface backed by the server's world data; here blocks sit in a map, each
 * made AIR on first lookup and kept.
 */
public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	private Location spawn;

	public World(String name) {
		this.name = name;
		this.spawn = new Location(this, 0, 64, 0);
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawn.clone();
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		Block block = blocks.get(key);
		if (block == null) {
			block = new Block(this, x, y, z);
			blocks.put(key, block);
		}
		return block;
	}

	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		try {
			T entity = clazz.getDeclaredConstructor().newInstance();
			entity.setLocation(location);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn an entity for " + clazz.getName(), e);
		}
	}

	/** Printed; the stand-in breaks no blocks and hurts no one. */
	public boolean createExplosion(Location loc, float power) {
		StandInServer.print("(explosion at " + loc + ", power " + power + ")");
		return true;
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getWorld() == this) {
				players.add(p);
			}
		}
		return players;
	}
}
