// Stand-in for the Bukkit 1.8 API: a velocity, handed from one entity to another; no coordinates are kept.
package org.bukkit.util;

public class Vector {
	public Vector() {
	}
}
