/*
 * Stops building too high and allows breaking only of blocks players placed, plus leaves.
 * Placements at or above 25 blocks over the configured center's height are cancelled. Each
 * accepted placement is stored in UHC's shared placedBlocks set, which the break handler checks
 * and removes from.
 */
package com.gmail.srthex7.uhc.listener;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.config.Config;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildListener implements Listener {

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Location loc = event.getBlock().getLocation();

		// Example: with the center at Y 64, placing at Y 89 or higher is refused, while Y 88 is
		// allowed.
		if (loc.getBlockY() >= Config.getCenterLocation().getBlockY() + 25) {
			event.setCancelled(true);
		}

		Block block = event.getBlock();
		// Recorded, once placed, so onBlockBreak lets this block be broken later.
		if (!event.isCancelled()) UHC.getInstance().placedBlocks.add(block);
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Block block = event.getBlock();

		// Only player-placed blocks and leaves may be broken
		if (UHC.getInstance().placedBlocks.contains(block)
				|| (block.getType() == Material.LEAVES || block.getType() == Material.LEAVES_2)) {
			UHC.getInstance().placedBlocks.remove(block);
		} else {
			event.setCancelled(true);
		}
	}
}
