// Stand-in for the Bukkit 1.8 API: an RGB colour, as leather armour is dyed and fireworks shine;
// the named ones print by name.
package org.bukkit;

public final class Color {
	public static final Color AQUA = new Color("AQUA");
	public static final Color BLUE = new Color("BLUE");
	private final String name;

	private Color(String name) {
		this.name = name;
	}

	public static Color fromRGB(int rgb) {
		return new Color(String.format("#%06X", rgb & 0xFFFFFF));
	}

	@Override
	public String toString() {
		return name;
	}
}
