// Stand-in for the Bukkit 1.8 API: a player's 36 slots and the held hotbar slot.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class PlayerInventory extends Inventory {
	private int heldItemSlot;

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
}
