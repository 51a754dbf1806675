// Stand-in for the Bukkit 1.8 API: a player's 36 slots, the held hotbar slot and the four armour slots
// (boots first).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class PlayerInventory extends Inventory {
	private int heldItemSlot;
	private ItemStack[] armor = new ItemStack[4];

	public PlayerInventory(HumanEntity owner) {
		super(owner, 36, "container.inventory");
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	public ItemStack getItemInHand() {
		return getItem(heldItemSlot);
	}

	public ItemStack[] getArmorContents() {
		ItemStack[] copy = new ItemStack[4];
		for (int i = 0; i < 4; i++) {
			copy[i] = armor[i] == null ? null : armor[i].clone();
		}
		return copy;
	}

	/** Null empties the armour slots. */
	public void setArmorContents(ItemStack[] items) {
		armor = new ItemStack[4];
		for (int i = 0; items != null && i < items.length && i < 4; i++) {
			armor[i] = items[i] == null ? null : items[i].clone();
		}
	}
}
