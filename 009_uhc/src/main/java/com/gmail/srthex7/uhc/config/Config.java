/*
 * Loads Lang.yml, config.yml and Map.yml from plugins/Meetup into static fields when the class is
 * first used, in declaration order. The message methods fill placeholders into a template on each
 * call. Locations come from Map.yml through SpawnConfig, which reads the shared mapConfig and also
 * replaces it when saving. Building a Config instance sets mapName and centerLocation, so
 * getCenterLocation returns null until one has been constructed.
 */
package com.gmail.srthex7.uhc.config;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.WorldCreator;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import com.gmail.srthex7.uhc.e.KitType;

public class Config {

	private static File langFile = new File("plugins/Meetup/Lang.yml");
	private static FileConfiguration langConfig = YamlConfiguration.loadConfiguration(langFile);

	private static File configFile = new File("plugins/Meetup/config.yml");
	private static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);

	private static File mapFile = new File("plugins/Meetup/Map.yml");
	/**
	 * Public and reassignable because SpawnConfig swaps in a freshly loaded copy after each save,
	 * so code holding an older reference does not see later spawns.
	 */
	public static FileConfiguration mapConfig = YamlConfiguration.loadConfiguration(mapFile);
	
	public static String mapName;
	public static Location centerLocation;
	
	public Config() {
		mapName = config.getString("MAP_NAME");
		// Loads or creates the map world when it is not already loaded, so the locations read
		// from Map.yml resolve in it.
		if (Bukkit.getWorld(mapName) == null) {
			Bukkit.createWorld(new WorldCreator(mapName));
		}
		// Cached once here, so a CENTER_LOCATION saved later through SpawnConfig.saveLocation only
		// shows in getCenterLocation after another Config is built; null when Map.yml has no
		// CENTER_LOCATION.WORLD.
		centerLocation = SpawnConfig.loadLocation("CENTER_LOCATION");
	}

	/* Lang.yml */
	
	public static String prefix = ChatColor.translateAlternateColorCodes('&', langConfig.getString("PREFIX"));
	
	public static String kickIngameMessage = langConfig.getString("KICK_INGAME");
	
	public static String joinMessage = langConfig.getString("JOIN_MESSAGE");
	public static String quitMessage = langConfig.getString("QUIT_MESSAGE");
	public static String kickFullMessage = langConfig.getString("KICK_FULL");
	
	public static String deathMessage(Player victim, Player killer) {
		// Both players must be non-null; with a template "%VICTIM% was slain by %KILLER%", victim
		// Alex and killer Steve give "Alex was slain by Steve".
		return langConfig.getString("DEATH_MESSAGE").replaceAll("%VICTIM%", victim.getName()).replaceAll("%KILLER%", killer.getName());
	}

	public static String startingMessage(int count) {
		return langConfig.getString("STARTING_MESSAGE").replaceAll("%SECONDS%", count + "");
	}
	
	public static String startMessage = langConfig.getString("START_MESSAGE");

	public static String noPermissionMessage = langConfig.getString("NOPERMIMSSION");

	public static String wallsAlertMessage(int seconds, int radius) {
		// With seconds 30 and radius 100, %SECONDS% becomes "30" and %BORDER% becomes "100"; no
		// color translation is applied.
		return langConfig.getString("WALLS_ALERT").replaceAll("%SECONDS%", seconds + "").replaceAll("%BORDER%", radius + "");
	}
	
	public static String voteMessage(KitType type) {
		// translateAlternateColorCodes turns only an & followed by a valid color or format code
		// into §, unlike the plain replaceAll("&", "§") used for item names, which converts every
		// ampersand; it runs after the display name is inserted, so codes in the name are
		// translated too.
		return ChatColor.translateAlternateColorCodes('&', langConfig.getString("VOTE_MESSAGE").replaceAll("%GAMETYPE%", type.getDisplayName()));
	}
	
	public static String gamemodeWinnerMessage(KitType type) {
		return ChatColor.translateAlternateColorCodes('&', langConfig.getString("GAMEMODE_WINNER_MESSAGE").replaceAll("%GAMETYPE%", type.getDisplayName()));
	}
	
	// GAMEMODES	
	public static String noFishRodName = langConfig.getString("GAMEMODES.NO_FISHROD.NAME").replaceAll("&", "§");
	/**
	 * Null when the key is absent; these lore lines keep their & codes as typed, unlike the lists
	 * built by getVoteItemLore and getLeaveItemLore.
	 */
	public static ArrayList<String> noFishRodLore = (ArrayList<String>) langConfig.getList("GAMEMODES.NO_FISHROD.LORE");
	
	/**
	 * A missing name key makes getString return null, so replaceAll throws and the whole class
	 * fails to initialize; this holds for every chained string field.
	 */
	public static String noFlintAndSteelName = langConfig.getString("GAMEMODES.NO_FLINTANDSTEEL.NAME").replaceAll("&", "§");
	public static ArrayList<String> noFlintAndSteelLore = (ArrayList<String>) langConfig.getList("GAMEMODES.NO_FLINTANDSTEEL.LORE");
	
	public static String noBowName = langConfig.getString("GAMEMODES.NO_BOW.NAME").replaceAll("&", "§");
	public static ArrayList<String> noBowLore = (ArrayList<String>) langConfig.getList("GAMEMODES.NO_BOW.LORE");
	
	public static String deathTntName = langConfig.getString("GAMEMODES.DEATH_TNT.NAME").replaceAll("&", "§");
	public static ArrayList<String> deathTntLore = (ArrayList<String>) langConfig.getList("GAMEMODES.DEATH_TNT.LORE");
	
	public static String noneModeName = langConfig.getString("GAMEMODES.NONE.NAME").replaceAll("&", "§");
	public static ArrayList<String> noneModeLore = (ArrayList<String>) langConfig.getList("GAMEMODES.NONE.LORE");
	
	// VOTE ITEM
	public static String voteItemName = langConfig.getString("ITEM_VOTE.NAME").replaceAll("&", "§");
	/**
	 * Material.valueOf needs the exact enum constant name, such as DIAMOND_SWORD; other text
	 * throws IllegalArgumentException during class loading.
	 */
	public static Material voteItemMaterial = Material.valueOf(langConfig.getString("ITEM_VOTE.MATERIAL"));
	/**
	 * Builds a new list on each call with every & replaced by §, so callers can alter the result
	 * without affecting later calls.
	 */
	public static ArrayList<String> getVoteItemLore() {
		ArrayList<String> array = new ArrayList<String>();
		for(String line : (ArrayList<String>) langConfig.getList("ITEM_VOTE.LORE")) {
			array.add(line.replaceAll("&", "§"));
		}
		return array;
	}
	
	// LEAVE ITEM
	public static String leaveItemName = langConfig.getString("ITEM_LEAVE.NAME").replaceAll("&", "§");
	public static Material leaveItemMaterial = Material.valueOf(langConfig.getString("ITEM_LEAVE.MATERIAL"));
	public static ArrayList<String> getLeaveItemLore() {
		ArrayList<String> array = new ArrayList<String>();
		for(String line : (ArrayList<String>) langConfig.getList("ITEM_LEAVE.LORE")) {
			array.add(line.replaceAll("&", "§"));
		}
		return array;
	}
	
	/* config.yml */

	public static int maxPlayers = config.getInt("MAX_PLAYERS");
	public static int minPlayers = config.getInt("MIN_PLAYERS");
	public static int startDelay = config.getInt("START_DELAY");
	public static int endDelay = config.getInt("END_DELAY");
	
	public static int wallsDelay = config.getInt("WALLS_DELAY");
	public static int wallsHeight = config.getInt("WALLS_HEIGHT");
	
	public static String scoreboardTitle = config.getString("SCOREBOARD_TITLE").replaceAll("&", "§");

	public static String bungeeLobby = config.getString("BUNGEE_LOBBY");
	
	public static String chatFormat = config.getString("CHAT_FORMAT");

	/* Map.yml */
	
	public static int spawnCount = mapConfig.getInt("NB_SPAWN");
	
	public static ArrayList<Location> getSpawnLocations() {
		ArrayList<Location> loc = new ArrayList<Location>();
		// Indices are 1-based to match SpawnConfig.addSpawn; with spawnCount 3 this reads spawns
		// 1, 2 and 3 in order, and with 0 the list is empty.
		for (int i = 1; i <= spawnCount; i++) {
			loc.add(SpawnConfig.getSpawn(i));
		}
		return loc;
	}
	
	public static Location getCenterLocation() {
		return centerLocation;
	}
	
	public static Location getLobbyLocation() {
		// Read from mapConfig on each call, so a lobby saved through SpawnConfig.saveLocation is
		// seen at once; null when no WORLD is stored.
		return SpawnConfig.loadLocation("LOBBY_LOCATION");
	}
	
	/**
	 * spawnCount above is read at class load and raised by SpawnConfig.addSpawn.
	 */
	public static ArrayList<String> scoreboardScores = (ArrayList<String>) config.getList("SCOREBOARD_SCORES");
	
	public static int kitsRegister = config.getInt("KITS_REGISTER");
	
	public static String replacePlaceholders(Player player, String message) {
		// The name is inserted before the & replacement, so the whole result, inserted name
		// included, passes through it.
		return message.replaceAll("%PLAYER%", player.getName()).replaceAll("&", "§");
	}
	
	public static String inventoryVoteName = langConfig.getString("INV_VOTE_NAME").replaceAll("&", "§");
	
	public static boolean mysqlEnabled = config.getBoolean("MySQL.enable");

}
