// Stand-in for the Bukkit 1.8 API: a projectile and who shot it.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Projectile extends Entity {
	private ProjectileSource shooter;
	private boolean bounce;

	public ProjectileSource getShooter() {
		return shooter;
	}

	public void setShooter(ProjectileSource source) {
		shooter = source;
	}

	public void setBounce(boolean doesBounce) {
		bounce = doesBounce;
	}
}
