/*
 * Drives a match from countdown to shutdown through static methods that share static counters and
 * the alive-player list held by the UHC instance. startPregameCountdown ticks once per second and
 * at zero calls startGame, which sets up each alive player's scoreboard, spawn, stats, kit and
 * teams. When one or no players are left, checkEndGame starts the restart countdown, which sends
 * everyone to the lobby server and then stops the server. initScoreboard must run for a player
 * before updateScoreboard, and createKitMenu builds a menu from the kit types and their counts.
 */
package com.gmail.srthex7.uhc.game;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.config.Config;
import com.gmail.srthex7.uhc.f.GameState;
import com.gmail.srthex7.uhc.e.GameListener;
import com.gmail.srthex7.uhc.e.KitType;
import com.gmail.srthex7.scoreboard.PlayerScoreboard;
import com.gmail.srthex7.scoreboard.ScoreLine;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

/**
 * Alive players are kept in the getAlivePlayers list, and the checks below keep each player in it at
 * most once.
 */
public class GameManager
{
    public static void addAlivePlayer(Player player)
    {
        if (UHC.getInstance().getAlivePlayers().contains(player)) {
            return;
        }
        UHC.getInstance().getAlivePlayers().add(player);
    }
    
    public static void removeAlivePlayer(Player player)
    {
        if (!UHC.getInstance().getAlivePlayers().contains(player)) {
            return;
        }
        UHC.getInstance().getAlivePlayers().remove(player);
    }
    
    public static boolean isAlive(Player player)
    {
        if (UHC.getInstance().getAlivePlayers().contains(player)) {
            return true;
        }
        return false;
    }
    
    public static int getAlivePlayerCount()
    {
        return UHC.getInstance().getAlivePlayers().size();
    }
    
    /**
     * The test is "at most one", so zero alive players also starts the restart countdown.
     */
    public static void checkEndGame()
    {
        if (getAlivePlayerCount() <= 1) {
            startRestartCountdown();
        }
    }
    
    /**
     * Read from Config.endDelay once when the class loads, then only counted down and never reset.
     */
    private static int restartCountdown = Config.endDelay;
    /**
     * Holds the pregame task's id so the task can cancel itself when the countdown reaches zero.
     */
    static int pregameTaskId;
    static int pregameCountdown;
    
    /**
     * Sets the ENDING state and runs a task every 20 ticks, one second, that is not cancelled.
     * With endDelay 15 there is no message from 15 to 11, messages from 10 down to 1, all players
     * go to the lobby at 0, and the server shuts down at -5, five seconds later.
     */
    private static void startRestartCountdown()
    {
        UHC.getInstance().gameState = GameState.ENDING;
        Bukkit.getScheduler().scheduleSyncRepeatingTask(UHC.getInstance(), 
                new Runnable()
                {
            @Override
            public void run()
            {
                if ((GameManager.restartCountdown <= 10) && (GameManager.restartCountdown > 0)) {
                    MessageUtil.broadcast(ChatColor.GRAY + "El servidor se reiniciara en: " + ChatColor.BLUE + GameManager.restartCountdown);
                }
                if (GameManager.restartCountdown == 0) {
                    GameManager.sendAllToLobby();
                }
                if (GameManager.restartCountdown == -5) {
                    Bukkit.shutdown();
                }
                GameManager.restartCountdown = GameManager.restartCountdown - 1;
            }
        }, 0L, 20L);
    }
    
    /**
     * Resets pregameCountdown from Config.startDelay on each call. With startDelay 30 the starting
     * message shows from 10 down to 1, and the game starts on the tick where the count reaches 0.
     */
    public static void startPregameCountdown()
    {
        UHC.getInstance().gameState = GameState.PREGAME;
        pregameCountdown = Config.startDelay;
        pregameTaskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(UHC.getInstance(), 
                new Runnable()
                {
            @Override
            public void run()
            {
                if ((GameManager.pregameCountdown <= 10) && (GameManager.pregameCountdown != 0)) {
                    MessageUtil.broadcast(Config.startingMessage(GameManager.pregameCountdown));
                }
                if (GameManager.pregameCountdown == 0)
                {
                    GameManager.startGame();
                    // Cancelling here keeps startGame from running again; the decrement below
                    // still runs once more on this last tick.
                    Bukkit.getScheduler().cancelTask(pregameTaskId);
                }
                GameManager.pregameCountdown -= 1;
            }
        }, 0L, 20L);
    }
    
    /**
     * Creates lines InGame15 downward, one per score. updateScoreboard looks up these same lines,
     * so this one must run first.
     */
    public static void initScoreboard(PlayerScoreboard board, Player player) {
		int i = 15;
		for(String score: Config.scoreboardScores) {
			// Text uses replaceTimedPlaceholders here, while updateScoreboard later rewrites the
			// same lines with replaceFullPlaceholders.
			new ScoreLine("InGame" + i, board).setText(MessageUtil.replaceTimedPlaceholders(score, player)).display();
			i--;
		}
	}
    
    /**
     * The per-player order matters: resetPlayer clears inventory and armor, so it runs before
     * giveRandomKit or the new kit would be wiped. Teams go on the scoreboard that initScoreboard
     * has just filled.
     */
    private static void startGame()
    {
        UHC.getInstance().gameState = GameState.INGAME;
        // The type returned by findWinner is only broadcast; each player still gets a random saved
        // kit from this package's KitManager.
        KitType gamemode = com.gmail.srthex7.uhc.e.KitManager.findWinner();
        MessageUtil.broadcast(Config.gamemodeWinnerMessage(gamemode));
        for (Player alive : UHC.getInstance().getAlivePlayers())
        {
        	PlayerScoreboard sb = PlayerScoreboard.get(alive);
        	initScoreboard(sb, alive);
            teleportToSpawn(alive);
            resetPlayer(alive);
            KitManager.giveRandomKit(alive);
            assignTeams(alive);
        }
        MessageUtil.broadcast(Config.startMessage);
        UHC.getInstance().getMeetupManager().start(300, 1);
        GameListener.clearKitItems();
    }
    
    /**
     * Read again for each player, so spawns added in game count. Spawns are used in turn, so with
     * four spawns the fifth player gets the first one again.
     */
    private static ArrayList<Location> spawnLocations = Config.getSpawnLocations();
    static int spawnIndex = 0;
    
    @SuppressWarnings("deprecation")
	private static void teleportToSpawn(Player player) 
    {
    	spawnLocations = Config.getSpawnLocations();
    	// With no spawns configured, the player is told, stays where they are, and spawnIndex is
    	// left unchanged.
    	if(spawnLocations.isEmpty()) {
    		player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorRed + "The game not configurated!");
    		return;
    	}
    	// Cycle through the spawn locations
    	if(spawnIndex >= spawnLocations.size()) {
    		spawnIndex = 0;
    	}
    	player.teleport(spawnLocations.get(spawnIndex));
    	spawnIndex++;
    }
    
    private static void sendAllToLobby()
    {
        // Every online player is sent, not only the alive ones.
        for (Player all : Bukkit.getOnlinePlayers()) {
            sendToBungee(all);
        }
    }
    
    /**
     * Builds a BungeeCord plugin message: the "Connect" subchannel followed by the server name
     * from Config.bungeeLobby, both as UTF strings. This asks the proxy to move this player to
     * that server.
     */
    public static void sendToBungee(Player player)
    {
        String server = Config.bungeeLobby;
        
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try
        {
            out.writeUTF("Connect");
            out.writeUTF(server);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        player.sendPluginMessage(UHC.getInstance(), "BungeeCord", bytes.toByteArray());
    }
    
    public static void resetPlayer(Player player)
    {
        // Runs before a kit is given, so the player starts the match with nothing carried over.
        player.setHealth(20.0);
        player.setFoodLevel(20);
        player.setLevel(0);
        player.setExp(0.0F);
        player.getInventory().clear();
        player.getInventory().setArmorContents(null);
        for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType());
        }
    }
    
    public static void updateScoreboard(Player player) {
		PlayerScoreboard board = PlayerScoreboard.get(player);
		// With five scores, lines InGame15 to InGame11 are updated in config order. The score list
		// must be as long as when initScoreboard ran, or the lookup reaches a line that was never
		// created.
		int i = 15;
		for(String score : Config.scoreboardScores) {
			board.getLine("InGame" + i).setText(MessageUtil.replaceFullPlaceholders(score, player));
			i--;
		}
	}
    
    @SuppressWarnings("deprecation")
	private static void assignTeams(Player player) {
    	PlayerScoreboard sb = PlayerScoreboard.get(player);
    	for(Player all : Bukkit.getOnlinePlayers()) {
    		if(all.getName() == player.getName()) {
    			sb.getScoreboard().getTeam("GREEN").addPlayer(all);
    		} else {
    			sb.getScoreboard().getTeam("RED").addPlayer(all);
    		}
    	}
    }
    
    public static String itemNamePrefix = MessageUtil.colorAqua;
    /**
     * The title is read from Config once when the class loads.
     */
    private static String inventoryTitle = Config.inventoryVoteName;
    
    public static Inventory createKitMenu()
    {
        int slot = 0;
        // Kits other than NONE fill slots from 0 and NONE always sits in slot 8, so an eighth such
        // kit would be replaced by NONE. Item amounts come from kitCounts.
        Inventory inv = Bukkit.createInventory(null, 9, inventoryTitle);
        for (KitType type : KitType.getValues()) {
            if (type != KitType.NONE)
            {
                // The stack size displays that kit's count from kitCounts.
                inv.setItem(slot, new ItemBuilder(type.getIcon().getType()).setName(itemNamePrefix + type.getDisplayName()).setLore(type.getLore()).hideFlags(true).setAmount(UHC.getInstance().kitCounts.get(type)).build());
                
                slot++;
            }
        }
        // Uses getName for NONE, while the other kits use getDisplayName.
        inv.setItem(8, new ItemBuilder(KitType.NONE.getIcon().getType()).setName(itemNamePrefix + KitType.NONE.getName()).setLore(KitType.NONE.getLore()).hideFlags(true).setAmount(UHC.getInstance().kitCounts.get(KitType.NONE)).build());
        
        return inv;
    }
}
