// Stand-in for the Bukkit 1.8 API: a shot arrow.
package org.bukkit.entity;

public class Arrow extends Projectile {
}
