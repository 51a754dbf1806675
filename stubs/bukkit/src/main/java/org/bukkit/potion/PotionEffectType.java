// Stand-in for the Bukkit 1.8 API: the potion effect types the plug-ins use.
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType JUMP = new PotionEffectType("JUMP");
	public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
