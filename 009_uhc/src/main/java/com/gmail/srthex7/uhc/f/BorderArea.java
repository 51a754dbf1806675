/*
 * Models a square border around a center location and builds bedrock walls along its edges. The
 * constructor derives two corners at center ± radius on x and z. containsPlayer and
 * containsLocation test block coordinates against those corners, with only x and z deciding.
 * buildWalls walks the four edges placing bedrock in each column, always in the center's world.
 */
package com.gmail.srthex7.uhc.f;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class BorderArea {
	private Location center, maxCorner, minCorner;
	private int radius, height;

	public BorderArea(Location center, int radius, int height) {
		this.center = center;
		this.radius = radius;
		// Corners keep the center's y; radius 25 around x 100, z -40 gives corners at x 125, z -15
		// and x 75, z -65.
		this.maxCorner = new Location(center.getWorld(), center.getX() + radius, center.getY(), center.getZ() + radius);
		this.minCorner = new Location(center.getWorld(), center.getX() - radius, center.getY(), center.getZ() - radius);
		this.height = height;
	}

	public boolean containsPlayer(Player player) {
		Location loc = player.getLocation();
		int x = loc.getBlockX(), z = loc.getBlockZ(), y = loc.getBlockY(), maxX = maxCorner.getBlockX(), maxZ = maxCorner.getBlockZ(), minX = minCorner.getBlockX(), minZ = minCorner.getBlockZ();
		// Each axis passes if the value lies between the two corner values in either order, bounds
		// included; with radius 25 around x 0, x 25 is inside and 26 is not.
		if ((x >= maxX && x <= minX) || (maxX >= x && minX <= x))
			if ((z >= maxZ && z <= minZ) || (maxZ >= z && minZ <= z))
				return true;
			else return false;
		else return false;
	}

	public boolean containsLocation(Location loc) {
		int x = loc.getBlockX(), z = loc.getBlockZ(), maxX = maxCorner.getBlockX(), maxZ = maxCorner.getBlockZ(),
				minX = minCorner.getBlockX(), minZ = minCorner.getBlockZ();
		if ((x >= maxX && x <= minX) || (maxX >= x && minX <= x))
			if ((z >= maxZ && z <= minZ) || (maxZ >= z && minZ <= z))
				return true;
			else return false;
		else return false;
	}

	// Along each edge, skips the first open block of a column and turns the next five open blocks into bedrock.
	public void buildWalls() {
		int minX = minCorner.getBlockX(), minZ = minCorner.getBlockZ(), maxX = maxCorner.getBlockX(), maxZ = maxCorner.getBlockZ(),
				centerY = center.getBlockY();
		for (int z = minZ; z <= maxZ; z++) {
			int count = 0;
			// Each column is scanned upward from ten below to thirty above the center's y; for
			// center y 64 that is 54 through 94, and solid blocks other than grass are passed over
			// without counting.
			for (int y = centerY - 10; y <= centerY + 30; y++) {
				Location pos = new Location(center.getWorld(), minX, y, z);
				if (pos.getBlock().getType() == Material.AIR || pos.getBlock().getType() == null
						|| pos.getBlock().getType() == Material.GRASS) {
					if (count > 5) break;
					if (count >= 1) {
						Location loc = new Location(center.getWorld(), minX, y, z);
						setBlock(loc, Material.BEDROCK);
					}
					count++;
				}
			}
		}
		for (int x = minX; x <= maxX; x++) {
			int count = 0;
			for (int y = centerY - 10; y <= centerY + 30; y++) {
				Location pos = new Location(center.getWorld(), x, y, minZ);
				if (pos.getBlock().getType() == Material.AIR || pos.getBlock().getType() == null
						|| pos.getBlock().getType() == Material.GRASS){
					if (count > 5) break;
					if (count >= 1) {
						Location loc = new Location(center.getWorld(), x, y, minZ);
						setBlock(loc, Material.BEDROCK);		
					}
					count++;
				}
			}
		}
		// The edges at maxZ and maxX run from high to low coordinates, which changes only the
		// order in which columns get their bedrock.
		for (int x = maxX; x >= minX; x--) {
			int count = 0;
			for (int y = centerY - 10; y <= centerY + 30; y++) {
				Location pos = new Location(center.getWorld(), x, y, maxZ);
				if (pos.getBlock().getType() == Material.AIR || pos.getBlock().getType() == null
						|| pos.getBlock().getType() == Material.GRASS){
					if (count > 5) break;
					if (count >= 1) {
						Location loc = new Location(center.getWorld(), x, y, maxZ);
						setBlock(loc, Material.BEDROCK);
					}
					count++;
				}
			}
		}
		for (int z = maxZ; z >= minZ; z--) {
			int count = 0;
			for (int y = centerY - 10; y <= centerY + 30; y++) {
				Location pos = new Location(center.getWorld(), maxX, y, z);
				if (pos.getBlock().getType() == Material.AIR || pos.getBlock().getType() == null
						|| pos.getBlock().getType() == Material.GRASS){
					if (count > 5) break;
					if (count >= 1) {
						Location loc = new Location(center.getWorld(), maxX, y, z);
						setBlock(loc, Material.BEDROCK);
					}
					count++;
				}
			}
		}
	}

	private void setBlock(Location loc, Material mat) {
		loc.getWorld().getBlockAt(loc).setType(mat);
	}

	public int getRadius() {
		return radius;
	}

	@SuppressWarnings("unused")
	private Location moveUpToAir(Location loc) {
		while (loc.getBlock().getType() != Material.AIR)
			loc.add(0, 1, 0);
		return loc;
	}

}
