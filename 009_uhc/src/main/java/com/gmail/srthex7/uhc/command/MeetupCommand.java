/*
 * Handles the meetup and leave commands for players only, choosing by the label typed. The meetup
 * command is for operators. With no arguments it prints the usage list; otherwise its first word
 * picks one action, such as forcing the start out of the lobby, entering editor mode, saving
 * spawn, lobby and center locations, saving a kit or teleporting to a loaded world. Adding spawn
 * points needs editor mode first, which is held in the plugin's shared editors list. Leave passes
 * the player to GameManager.sendToBungee.
 */
package com.gmail.srthex7.uhc.command;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.config.Config;
import com.gmail.srthex7.uhc.config.SpawnConfig;
import com.gmail.srthex7.uhc.game.GameManager;
import com.gmail.srthex7.uhc.game.KitManager;
import com.gmail.srthex7.uhc.game.MessageUtil;
import com.gmail.srthex7.uhc.game.Permissions;
import com.gmail.srthex7.uhc.f.GameState;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class MeetupCommand implements CommandExecutor {
    private File configFile = new File("plugins/Meetup/Map.yml");
    private FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    int spawnIndex = 0;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get true, so nothing runs and no usage text is
        // shown.
        if (!(sender instanceof Player)) {
            return true;
        }
        Player player = (Player) sender;
        // The label is the command name the player typed, and it is compared without regard to
        // case.
        if (label.equalsIgnoreCase("meetup")) {
            // Checked before any argument is read, so non-operators see neither the help list nor
            // any action.
            if (!Permissions.isOperator(player)) {
                player.sendMessage(Config.noPermissionMessage);
                return true;
            }
            if (args.length == 0) {
                player.sendMessage(MessageUtil.colorGray + MessageUtil.formatStrikethrough + "+--------------------" + MessageUtil.colorWhite + MessageUtil.colorDarkGray + "[" + MessageUtil.colorDarkAqua + "Meetup" + MessageUtil.colorDarkGray + "]" + MessageUtil.colorGray + MessageUtil.formatStrikethrough + "--------------------+");
                player.sendMessage(MessageUtil.colorDarkAqua + "/meetup start" + MessageUtil.colorDarkGray + " | " + MessageUtil.colorGray + "start the game.");
                player.sendMessage(MessageUtil.colorDarkAqua + "/meetup editor" + MessageUtil.colorDarkGray + " | " + MessageUtil.colorGray + "edit the game.");
                player.sendMessage(MessageUtil.colorDarkAqua + "/meetup setspawn" + MessageUtil.colorDarkGray + " | " + MessageUtil.colorGray + "spawn point.");
                player.sendMessage(MessageUtil.colorDarkAqua + "/meetup center" + MessageUtil.colorDarkGray + " | " + MessageUtil.colorGray + "Center of the map");
                player.sendMessage(MessageUtil.colorDarkAqua + "/meetup setlobby" + MessageUtil.colorDarkGray + " | " + MessageUtil.colorGray + "setlobby.");
                player.sendMessage(MessageUtil.colorDarkAqua + "/meetup savekit" + MessageUtil.colorDarkGray + " | " + MessageUtil.colorGray + "save custom kit.");
                player.sendMessage(MessageUtil.colorDarkAqua + "/meetup mapteleport" + MessageUtil.colorDarkGray + " | " + MessageUtil.colorGray + "Teleport to another map");
                player.sendMessage(MessageUtil.colorDarkAqua + "/leave" + MessageUtil.colorDarkGray + " | " + MessageUtil.colorGray + "leave the game.");
                player.sendMessage(MessageUtil.colorGray + MessageUtil.formatStrikethrough + "+-----------------------------------------------+");
                return true;
            }
            // Each word has its own if rather than else-if, but the words differ, so at most one
            // branch runs; matching ignores case.
            String arg = args[0];
            if (arg.equalsIgnoreCase("start")) {
                // Any state other than LOBBY refuses the forced start.
                if (UHC.getInstance().gameState != GameState.LOBBY) {
                    player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorGray + "The game had already started");
                    return true;
                }
                player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorGray + "You force start game.");
                GameManager.startPregameCountdown();
            }
            if (arg.equalsIgnoreCase("editor")) {
                // This command only ever adds to the editors list, and a second request is refused
                // rather than switching the mode off.
                if (UHC.getInstance().getEditors().contains(player)) {
                    player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorRed + "You are already in editor mode.");
                    return true;
                }
                UHC.getInstance().getEditors().add(player);
                player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorGray + "You are now in editor mode.");
            }
            if (arg.equalsIgnoreCase("setspawn")) {
                if (!UHC.getInstance().getEditors().contains(player)) {
                    player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorGray + "You need to be in editor mode.");
                    return true;
                }
                // The message shows SpawnConfig.spawnCount as it reads after addSpawn returns.
                SpawnConfig.addSpawn(player.getLocation());
                player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorGray + "Spawn point " + MessageUtil.colorDarkGray + "[" + MessageUtil.colorDarkAqua + SpawnConfig.spawnCount + MessageUtil.colorDarkGray + "]" + MessageUtil.colorGray + " added.");
            }
            if (arg.equalsIgnoreCase("setlobby")) {
                // Lobby and center need only operator rights, not editor mode, and each is stored
                // under its own fixed key.
                SpawnConfig.saveLocation(player.getLocation(), "LOBBY_LOCATION");
                player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorGray + "Lobby save succesfull");
            }
            if (arg.equalsIgnoreCase("center")) {
                SpawnConfig.saveLocation(player.getLocation(), "CENTER_LOCATION");
                player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorGray + "Center save succesfull");
            }
            if (arg.equalsIgnoreCase("savekit")) {
                KitManager.saveKit(player);
            }
            if (arg.equalsIgnoreCase("mapteleport")) {
                if (!Permissions.isOperator(player)) {
                    return true;
                }
                // Without a world name the command ends silently, with no message to the player.
                if (args.length < 2) {
                    return true;
                }
                String w = args[1];
                // Bukkit.getWorld finds only loaded worlds by name, so a map that is not loaded is
                // also reported as not existing.
                if (Bukkit.getWorld(w) == null) {
                    player.sendMessage(ChatColor.RED + "This world does not exist");
                } else {
                    // The player goes to that world's spawn point, not to any location saved
                    // through this command.
                    Location loc = Bukkit.getWorld(w).getSpawnLocation();
                    player.teleport(loc);
                    player.sendMessage(ChatColor.GRAY + "You teleport to " + ChatColor.DARK_AQUA + w);
                }
            }
            // An unknown word gets the usage text.
            return Arrays.asList("start", "editor", "setspawn", "setlobby", "center", "savekit", "mapteleport").contains(arg.toLowerCase());
        }
        // Leave needs no operator rights and no particular game state, so any player who uses it
        // is sent on.
        if (label.equalsIgnoreCase("leave") && sender instanceof Player) {
            GameManager.sendToBungee(player);
            return true;
        }
        // Any other label returns false, which makes Bukkit show the command's usage.
        return false;
    }

}
