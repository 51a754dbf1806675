/*
 * Hides the join broadcast and, when a spawn is stored in the config, teleports the joining player
 * to it.
 */
package com.gmail.srthex7.lobby.Listener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
  @EventHandler
  public void onJoinPlayer(PlayerJoinEvent event) {
    Player player = event.getPlayer();
    event.setJoinMessage(null);
    File file = new File("plugins/TLobby/config.yml");
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	
	// Skips the teleport while getString yields null for Lobby.Spawn, for example before setspawn
	// has written anything.
	if (config.getString("Lobby.Spawn") != null) {
    	player.teleport(LobbySpawn(player));
    }
  }
  /**
   * Rebuilds the spawn from the stored integers, so a saved x of 10 becomes 10.0 at the block's
   * corner, with yaw and pitch left at zero.
   */
  public Location LobbySpawn(Player player) {
	File file = new File("plugins/TLobby/config.yml");
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);
    World world = Bukkit.getWorld(config.getString("Lobby.Spawn.world"));
    double x = config.getInt("Lobby.Spawn.x");
    double y = config.getInt("Lobby.Spawn.y");
    double z = config.getInt("Lobby.Spawn.z");
    Location loc = new Location(world, x, y, z);
    return loc;
  }
}
