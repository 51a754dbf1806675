package com.gmail.srthex7.lobby.ConfigManager;

import com.gmail.srthex7.lobby.Lobby;

import java.io.File;

public class ConfigManager {
  private final Lobby plugin;
  
  public ConfigManager(Lobby lobby) {
    plugin = lobby;
  }
  
  // Each file is copied from the jar only when it is missing, so a saved spawn is kept.
  public void loadConfigFiles(String... files) {
    for (String file : files) {
      if (!new File(plugin.getDataFolder(), file).exists()) {
        plugin.saveResource(file, false);
      }
    }
  }
}
