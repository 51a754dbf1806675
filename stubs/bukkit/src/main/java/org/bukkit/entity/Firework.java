// Stand-in for the Bukkit 1.8 API: a firework rocket; it goes off, printed, when its effects are set.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

import standin.v1_8_R3.StandInServer;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();

	public FireworkMeta getFireworkMeta() {
		return meta;
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
		StandInServer.print("(firework at " + location + ": " + meta.getEffects() + ")");
	}
}
