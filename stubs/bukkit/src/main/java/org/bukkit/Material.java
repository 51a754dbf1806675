// Stand-in for the Bukkit 1.8 API: the materials that a plug-in, a default file, a test or the README
// names, with 1.8's numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), BEDROCK(7), WATER(8), LAVA(10), LEAVES(18), GLASS(20), TNT(46), STAINED_GLASS_PANE(160),
	LEAVES_2(161), FLINT_AND_STEEL(259), APPLE(260), BOW(261), ARROW(262), DIAMOND_SWORD(276), FEATHER(288),
	LEATHER_CHESTPLATE(299), IRON_BOOTS(309), PAPER(339), COMPASS(345), FISHING_ROD(346), SUGAR(353), BED(355),
	SKULL_ITEM(397), ENCHANTED_BOOK(403);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
