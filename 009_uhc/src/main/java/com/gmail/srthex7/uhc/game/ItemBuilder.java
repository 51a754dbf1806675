/*
 * Fluent builder for an ItemStack. The name, lore and attribute hiding are applied to a held
 * ItemMeta, which reaches the item only when build() writes it back, while the amount is set on
 * the item directly.
 */
package com.gmail.srthex7.uhc.game;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
	
	private ItemStack item;
	private ItemMeta meta;
	
	public ItemBuilder(Material material) {
		item = new ItemStack(material);
		// The meta is held separately from the item until build(), so setters made before then do
		// not change the stack.
		meta = item.getItemMeta();
	}
	
	public ItemBuilder setName(String name) {
		meta.setDisplayName(name);
		return this;
	}
	
	public ItemBuilder setLore(List<String> lore) {
		meta.setLore(lore);
		return this;
	}
	
	/**
	 * Hides or shows the item's attribute lines.
	 */
	public ItemBuilder hideFlags(boolean hide) {
		if (hide) {
			meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		} else {
			meta.removeItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		}
		return this;
	}
	
	public ItemBuilder setAmount(int amount) {
		item.setAmount(amount);
		return this;
	}
	
	public ItemStack build() {
		// build() returns the same stack on each call; setters called after it change that stack's
		// meta only on the next build(), except setAmount, which changes the stack at once.
		item.setItemMeta(meta);
		return item;
	}
}
