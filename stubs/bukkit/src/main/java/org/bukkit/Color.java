// Stand-in for the Bukkit 1.8 API: an RGB colour, as leather armour is dyed and fireworks shine;
// the named ones print by name.
package org.bukkit;

public final class Color {
	public static final Color AQUA = new Color(0x00FFFF, "AQUA");
	public static final Color BLUE = new Color(0x0000FF, "BLUE");
	private final int rgb;
	private final String name;

	private Color(int rgb, String name) {
		this.rgb = rgb;
		this.name = name;
	}

	public static Color fromRGB(int rgb) {
		return new Color(rgb & 0xFFFFFF, String.format("#%06X", rgb & 0xFFFFFF));
	}

	public int asRGB() {
		return rgb;
	}

	@Override
	public String toString() {
		return name;
	}
}
