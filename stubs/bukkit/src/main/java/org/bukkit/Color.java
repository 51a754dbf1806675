// Stand-in for the Bukkit 1.8 API: the colours the plug-ins name, known by their names.
package org.bukkit;

public final class Color {
	public static final Color AQUA = new Color("AQUA");
	public static final Color BLUE = new Color("BLUE");
	private final String name;

	private Color(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
