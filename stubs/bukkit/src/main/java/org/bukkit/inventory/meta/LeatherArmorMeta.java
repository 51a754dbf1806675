// Stand-in for the Bukkit 1.8 API: the meta of leather armour, whose colour is the undyed one.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	private Color color = Color.fromRGB(0xA06540);

	public Color getColor() {
		return color;
	}
}
