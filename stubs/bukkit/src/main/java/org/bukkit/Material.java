// Stand-in for the Bukkit 1.8 API: the materials the plug-ins and their tests use, with 1.8's
// numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), BEDROCK(7), WATER(8), STATIONARY_WATER(9), LAVA(10),
	STATIONARY_LAVA(11), SAND(12), GRAVEL(13), LOG(17), LEAVES(18), GLASS(20), WOOL(35), TNT(46), STAINED_GLASS_PANE(160),
	LEAVES_2(161), IRON_SPADE(256), IRON_PICKAXE(257), IRON_AXE(258), FLINT_AND_STEEL(259), APPLE(260), BOW(261), ARROW(262),
	DIAMOND(264), IRON_INGOT(265), IRON_SWORD(267), WOOD_SWORD(268), STONE_SWORD(272), DIAMOND_SWORD(276),
	DIAMOND_PICKAXE(278), DIAMOND_AXE(279), FEATHER(288), LEATHER_HELMET(298), LEATHER_CHESTPLATE(299),
	LEATHER_LEGGINGS(300), LEATHER_BOOTS(301), IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309),
	DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313), GOLDEN_APPLE(322),
	BUCKET(325), WATER_BUCKET(326), LAVA_BUCKET(327), PAPER(339), COMPASS(345), FISHING_ROD(346), SUGAR(353), BED(355),
	COOKED_BEEF(364), SKULL_ITEM(397), FIREWORK(401), ENCHANTED_BOOK(403);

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

	public static Material getMaterial(String name) {
		try {
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
