package com.gmail.srthex7.lobby.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
  @EventHandler
  public void onQuitPlayer(PlayerQuitEvent event) {
    // A null quit message suppresses the broadcast.
    event.setQuitMessage(null);
  }
}
