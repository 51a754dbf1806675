// Stand-in for the Bukkit 1.8 API: a stack of a material; its meta is kept as a copy; saved to YAML
// as a map of its parts.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	@Deprecated
	public int getTypeId() {
		return type.getId();
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy of the meta, or a new empty one of the material's kind. */
	public ItemMeta getItemMeta() {
		// For AIR this gives an empty meta, where Bukkit gives null.
		return meta != null ? meta.clone() : ItemMeta.forType(type);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		// This is always true here; Bukkit returns false when the meta does not suit the material.
		return true;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return getItemMeta().getEnchants();
	}

	public int getEnchantmentLevel(Enchantment ench) {
		Integer level = getEnchantments().get(ench);
		return level == null ? 0 : level;
	}

	/** Type, damage and amount where not the default, and the meta's name, lore, enchantments and a book's stored ones. */
	public Map<String, Object> serialize() {
		Map<String, Object> map = new LinkedHashMap<>();
		// Bukkit's own serialize leaves this key out; its YAML writer adds it.
		map.put("==", "org.bukkit.inventory.ItemStack");
		map.put("type", type.name());
		if (durability != 0) {
			map.put("damage", (int) durability);
		}
		if (amount != 1) {
			map.put("amount", amount);
		}
		if (meta != null) {
			Map<String, Object> m = new LinkedHashMap<>();
			if (meta.hasDisplayName()) {
				m.put("display-name", meta.getDisplayName());
			}
			if (meta.hasLore()) {
				m.put("lore", meta.getLore());
			}
			putEnchants(m, "enchants", meta.getEnchants());
			if (meta instanceof EnchantmentStorageMeta) {
				putEnchants(m, "stored-enchants", ((EnchantmentStorageMeta) meta).getStoredEnchants());
			}
			// Bukkit stores the meta object itself under this key, not a plain map.
			map.put("meta", m);
		}
		return map;
	}

	private static void putEnchants(Map<String, Object> m, String key, Map<Enchantment, Integer> enchants) {
		Map<String, Integer> names = new LinkedHashMap<>();
		for (Map.Entry<Enchantment, Integer> e : enchants.entrySet()) {
			names.put(e.getKey().getName(), e.getValue());
		}
		if (!names.isEmpty()) {
			m.put(key, names);
		}
	}

	@SuppressWarnings("unchecked")
	public static ItemStack deserialize(Map<String, Object> args) {
		ItemStack item = new ItemStack(Material.valueOf((String) args.get("type")),
				args.containsKey("amount") ? ((Number) args.get("amount")).intValue() : 1,
				args.containsKey("damage") ? ((Number) args.get("damage")).shortValue() : 0);
		Map<String, Object> m = (Map<String, Object>) args.get("meta");
		if (m != null) {
			ItemMeta itemMeta = item.getItemMeta();
			itemMeta.setDisplayName((String) m.get("display-name"));
			itemMeta.setLore((List<String>) m.get("lore"));
			if (m.get("enchants") != null) {
				for (Map.Entry<String, Integer> e : ((Map<String, Integer>) m.get("enchants")).entrySet()) {
					itemMeta.addEnchant(Enchantment.getByName(e.getKey()), e.getValue(), true);
				}
			}
			if (m.get("stored-enchants") != null) {
				for (Map.Entry<String, Integer> e : ((Map<String, Integer>) m.get("stored-enchants")).entrySet()) {
					((EnchantmentStorageMeta) itemMeta).addStoredEnchant(Enchantment.getByName(e.getKey()), e.getValue(), true);
				}
			}
			item.setItemMeta(itemMeta);
		}
		return item;
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.setItemMeta(meta);
		return copy;
	}

	@Override
	public String toString() {
		return type + (durability != 0 ? ":" + durability : "") + " x" + amount + (meta != null ? " " + meta : "");
	}
}
