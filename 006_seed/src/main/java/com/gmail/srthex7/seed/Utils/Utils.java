/*
 * Spawns a firework at a location with one effect built from a main colour and a fade colour; the
 * helper is static, so it needs no instance.
 */
package com.gmail.srthex7.seed.Utils;

import com.gmail.srthex7.seed.Seed;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class Utils {

	private final Seed plugin;

	public Utils(Seed pl) {
		this.plugin = pl;
	}
	
	public static void spawnFirework(Location loc, Color color, Color fade) {
		Firework fw = loc.getWorld().spawn(loc, Firework.class);
		// The meta is edited first and then written back with setFireworkMeta, because changes to
		// it take effect on the entity only once they are set.
		FireworkMeta meta = fw.getFireworkMeta();
		meta.addEffect(FireworkEffect.builder().withColor(color).withFade(fade).build());
		fw.setFireworkMeta(meta);
	}
}
