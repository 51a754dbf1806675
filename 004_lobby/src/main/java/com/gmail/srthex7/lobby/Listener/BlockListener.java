/*
 * Two handlers that cancel a block break or place when the acting player lacks tlobby.bypass, and
 * otherwise leave the event untouched.
 */
package com.gmail.srthex7.lobby.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockListener implements Listener {
  // Only staff with tlobby.bypass may break or place blocks in the lobby.
  @EventHandler
  public void onBreakBlock(BlockBreakEvent event) {
    // Holders never un-cancel, so a cancellation set earlier still stands.
    if (!event.getPlayer().hasPermission("tlobby.bypass")) {
      event.setCancelled(true);
    }
  }
  @EventHandler
  public void onPlaceBlock(BlockPlaceEvent event) {
    if (!event.getPlayer().hasPermission("tlobby.bypass")) {
      event.setCancelled(true);
    }
  }
}
