/*
 * Handles the setspawn command by saving the player's current world name and block coordinates
 * under Lobby.Spawn in plugins/TLobby/config.yml, where the join listener reads them back.
 * onCommand checks that the sender is a player holding the bypass permission, then hands the write
 * to SpawnLobby, whose boolean result decides whether a confirmation is sent.
 */
package com.gmail.srthex7.lobby.Cmd;

import com.gmail.srthex7.lobby.Lobby;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Matching on the typed label means only that exact name is handled here.
		if (label.equalsIgnoreCase("setspawn")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage(Lobby.getInstance().prefix + ChatColor.RED + " Solo un jugador puede ejecutar este comando.");
				} else {
					Player player = (Player) sender;
					// Players without the permission get no reply at all, nor does a save that fails
					// (its error is printed).
					if (player.hasPermission("tlobby.bypass") && SpawnLobby(player)) {
					  player.sendMessage(Lobby.getInstance().prefix + ChatColor.GREEN + " Zona de Spawn colocada correctamente.");
					}
				}
				return true;
		}
		// Bukkit treats false as unhandled and sends the command's usage text.
		return false;
	}
	/**
	 * Reloads the file from disk on every call and sets keys into that copy. getBlockX floors, so
	 * x -3.7 is stored as -4.
	 */
	public boolean SpawnLobby(Player player) {
		String spawnPath = "Lobby.Spawn";
		File file = new File("plugins/TLobby/config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
		try {
					  config.set(spawnPath + ".world", player.getWorld().getName());
					  config.set(spawnPath + ".x", player.getLocation().getBlockX());
					  config.set(spawnPath + ".y", player.getLocation().getBlockY());
					  config.set(spawnPath + ".z", player.getLocation().getBlockZ());
					  config.save(file);
					  return true;
		 				} catch (IOException e) {
		 					e.printStackTrace();
		 					return false;
		 				}
	}
	
}
