// Stand-in for the Bukkit 1.8 API: the meta of an enchanted book, holding its stored enchantments.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
	private Map<Enchantment, Integer> stored = new LinkedHashMap<>();

	public Map<Enchantment, Integer> getStoredEnchants() {
		return new LinkedHashMap<>(stored);
	}

	/** The level is kept as given. */
	public boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		return !Integer.valueOf(level).equals(stored.put(ench, level));
	}

	@Override
	public EnchantmentStorageMeta clone() {
		EnchantmentStorageMeta copy = (EnchantmentStorageMeta) super.clone();
		copy.stored = new LinkedHashMap<>(stored);
		return copy;
	}

	@Override
	public String toString() {
		return super.toString() + (stored.isEmpty() ? "" : " stored " + stored);
	}
}
