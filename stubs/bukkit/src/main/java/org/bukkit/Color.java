// Stand-in for the Bukkit 1.8 API: an RGB colour, as leather armour is dyed.
package org.bukkit;

public final class Color {
	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int rgb) {
		return new Color(rgb & 0xFFFFFF);
	}

	public int asRGB() {
		return rgb;
	}
}
