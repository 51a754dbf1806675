// Stand-in for the Bukkit 1.8 API: an item's display name, lore, enchantments and hidden tooltip parts.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	/** The stand-in's own: the meta class a real server gives each material. */
	public static ItemMeta forType(Material type) {
		switch (type) {
		case LEATHER_HELMET:
		case LEATHER_CHESTPLATE:
		case LEATHER_LEGGINGS:
		case LEATHER_BOOTS:
			return new LeatherArmorMeta();
		case ENCHANTED_BOOK:
			return new EnchantmentStorageMeta();
		case SKULL_ITEM:
			return new SkullMeta();
		default:
			// Other materials that have their own meta in Bukkit, such as fireworks, get a plain
			// ItemMeta here.
			return new ItemMeta();
		}
	}

	public boolean hasDisplayName() {
		// An empty name counts here, while Bukkit's hasDisplayName is false for it.
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		// An empty list counts here, while Bukkit's hasLore is false for it.
		return lore != null;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public Map<Enchantment, Integer> getEnchants() {
		return new LinkedHashMap<>(enchants);
	}

	/** The level is kept as given. */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		return !Integer.valueOf(level).equals(enchants.put(ench, level));
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		flags.addAll(Arrays.asList(itemFlags));
	}

	public void removeItemFlags(ItemFlag... itemFlags) {
		flags.removeAll(Arrays.asList(itemFlags));
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.setLore(lore);
			copy.enchants = new LinkedHashMap<>(enchants);
			copy.flags = flags.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "\"" + (displayName == null ? "" : displayName) + "\"" + (lore != null ? " lore " + lore : "")
				+ (enchants.isEmpty() ? "" : " enchants " + enchants)
				+ (flags.isEmpty() ? "" : " flags " + flags);
	}
}
