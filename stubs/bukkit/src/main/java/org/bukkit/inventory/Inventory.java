// Stand-in for the Bukkit 1.8 API: slots holding copies of what is set in them.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
	private final String title;
	private ItemStack[] contents;

	/**
	 * The holder is ignored here; Bukkit keeps it for getHolder.
	 */
	public Inventory(InventoryHolder holder, int size, String title) {
		this.title = title;
		this.contents = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item == null ? null : item.clone();
	}

	/** Puts each item into the first empty slot; what finds no slot is returned by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		// Unlike Bukkit, stacks are never merged into partly filled slots of the same item, nor
		// split by the maximum stack size.
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = firstEmpty();
			if (slot < 0) {
				left.put(i, items[i]);
			} else {
				setItem(slot, items[i]);
			}
		}
		return left;
	}

	public int firstEmpty() {
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] == null) {
				return i;
			}
		}
		return -1;
	}

	public ItemStack[] getContents() {
		ItemStack[] copy = new ItemStack[contents.length];
		for (int i = 0; i < copy.length; i++) {
			copy[i] = contents[i] == null ? null : contents[i].clone();
		}
		return copy;
	}

	public void setContents(ItemStack[] items) {
		contents = new ItemStack[contents.length];
		for (int i = 0; i < items.length && i < contents.length; i++) {
			setItem(i, items[i]);
		}
	}

	public boolean contains(Material material) {
		for (ItemStack item : contents) {
			if (item != null && item.getType() == material) {
				return true;
			}
		}
		return false;
	}

	/** Empties every slot holding the material. */
	public void remove(Material material) {
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null && contents[i].getType() == material) {
				contents[i] = null;
			}
		}
	}

	public void clear() {
		contents = new ItemStack[contents.length];
	}
}
