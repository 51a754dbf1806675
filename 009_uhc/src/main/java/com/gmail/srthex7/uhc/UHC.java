/*
 * Plugin entry point that holds the single shared instance and the game-wide mutable state, such
 * as the player, spectator, kit and placed-block collections, that other classes reach through
 * getInstance. On enable it puts the game in LOBBY. If the startup check passes, it wires both
 * commands, builds managers from the config files, registers listeners and then replaces every
 * collection with a fresh one; if the check fails, the server is shut down instead. On disable
 * every online player is kicked and the configured map is reset.
 */
package com.gmail.srthex7.uhc;

import com.gmail.srthex7.uhc.command.MeetupCommand;
import com.gmail.srthex7.uhc.config.Config;
import com.gmail.srthex7.uhc.game.ConfigFile;
import com.gmail.srthex7.uhc.game.ConfigManager;
import com.gmail.srthex7.uhc.game.MessageUtil;
import com.gmail.srthex7.uhc.game.WorldManager;
import com.gmail.srthex7.uhc.e.GameListener;
import com.gmail.srthex7.uhc.e.KitType;
import com.gmail.srthex7.uhc.listener.BuildListener;
import com.gmail.srthex7.uhc.listener.LobbyListener;
import com.gmail.srthex7.uhc.listener.PlayerConnectionListener;
import com.gmail.srthex7.uhc.listener.PlayerDeathListener;
import com.gmail.srthex7.uhc.listener.SpectatorListener;
import com.gmail.srthex7.uhc.manager.Database;
import com.gmail.srthex7.uhc.manager.MapManager;
import com.gmail.srthex7.uhc.manager.TeamManager;
import com.gmail.srthex7.uhc.g.a.MeetupManager;
import com.gmail.srthex7.uhc.f.GameState;
import com.gmail.srthex7.uhc.f.PlayerCounter;
import com.gmail.srthex7.world.WorldLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class UHC extends JavaPlugin {
    /**
     * Set only in onEnable, so getInstance returns null until the plugin has been enabled.
     */
    private static UHC instance;

    public static UHC getInstance() {
        return instance;
    }

    private ConfigManager configManager;
    private WorldLoader worldLoader;
    private MeetupManager meetupManager;
    private PlayerCounter playerCounter;
    public TeamManager teamManager;
    public GameState gameState;
    private ArrayList<Player> alivePlayers = new ArrayList<>();
    private ArrayList<Player> editors = new ArrayList<>();
    public HashMap<String, BukkitRunnable> countdownTasks = new HashMap<>();
    public ArrayList<Block> placedBlocks = new ArrayList<>();
    private MapManager mapManager;
    private Database database;
    public String tableName;
    public ArrayList<Player> players;
    public ArrayList<Player> spectators;

    /**
     * One counter per kit type, seeded to 0 in resetState, while playerKits below records the kit
     * held by each player.
     */
    public HashMap<KitType, Integer> kitCounts = new HashMap<>();
    public HashMap<Player, KitType> playerKits = new HashMap<>();

    /**
     * tableName becomes the MySQL table name in setupDatabase; the collections made here are
     * replaced again by resetState during enable.
     */
    public UHC() {
        this.tableName = "meetup";
        this.players = new ArrayList<>();
        this.spectators = new ArrayList<>();
    }

    public void onEnable() {
        instance = this;
        this.initialize();
    }


    public void onDisable() {
        // Players are kicked before the world reset, so the reset runs only after everyone has
        // been removed from the server.
        for (Player all : Bukkit.getOnlinePlayers()) {
            all.kickPlayer(ChatColor.RED + "Reset Room!");
        }
        WorldManager.reset(Config.mapName);
    }

    private void initialize() {
        gameState = GameState.LOBBY;
        // Any exception during set-up is only printed, leaving whatever was built so far in place;
        // the channel below is registered either way.
        try {
            // The server is stopped when the startup check fails
            if (!MessageUtil.isServerOpen()) {
                Bukkit.shutdown();
                getLogger().info("desactivado");
            } else {
                // Both labels get their own MeetupCommand instance, and the executor tells them
                // apart by the label typed.
                getCommand("meetup").setExecutor(new MeetupCommand());
                getCommand("leave").setExecutor(new MeetupCommand());
                // registerListeners reads Config.mysqlEnabled, so it runs after setupManagers has
                // loaded the config files.
                setupManagers();
                registerListeners();
                // resetState replaces every collection. Any list fetched earlier through
                // getAlivePlayers or getEditors stops being the live one.
                resetState();
                setupExtras();
                getLogger().info("Activado");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registering the outgoing BungeeCord channel lets plugin messages be sent on it; this
        // runs even on the shutdown branch.
        Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
    }


    private void registerListeners() {
        PluginManager pm = Bukkit.getPluginManager();
        // LobbyListener's join handler runs first, so a spectator's set-up on joining comes last.
        pm.registerEvents(new LobbyListener(), this);
        pm.registerEvents(new PlayerConnectionListener(), this);
        pm.registerEvents(new PlayerDeathListener(), this);
        pm.registerEvents(new SpectatorListener(), this);
        // Registers a second TeamManager as a listener, separate from the teamManager field built
        // in setupManagers, and only when MySQL is enabled.
        if (Config.mysqlEnabled) {
            pm.registerEvents(new TeamManager(this), this);
        }
        pm.registerEvents(new BuildListener(), this);
        pm.registerEvents(new GameListener(), this);

    }

    /**
     * placedBlocks is not replaced here; setupManagers creates a fresh list for it instead.
     */
    private void resetState() {
        alivePlayers = new ArrayList<>();
        editors = new ArrayList<>();
        countdownTasks = new HashMap<>();
        this.players = new ArrayList<>();
        this.spectators = new ArrayList<>();
        this.kitCounts = new HashMap<>();
        this.playerKits = new HashMap<>();
        // Every kit type gets an entry, so kitCounts.get never returns null for a known type.
        for (KitType kitType : KitType.getTypes()) {
            this.kitCounts.put(kitType, 0);
        }
    }

    private void setupExtras() {
    }

    private void setupManagers() {
        configManager = new ConfigManager(this);
        configManager.loadFiles("config.yml", "Map.yml", "Lang.yml");
        // The Config object is not kept, and it is built only after the three files have loaded.
        new Config();
        meetupManager = new MeetupManager();
        initWorldLoader();
        playerCounter = new PlayerCounter(this);
        mapManager = new MapManager(this, configManager);
        // With MySQL enabled, this first Database is replaced inside setupDatabase by one built
        // from the host, port and credentials in the file.
        if (Config.mysqlEnabled) {
            database = new Database(this);
            setupDatabase();

        }

        teamManager = new TeamManager(this);
        placedBlocks = new ArrayList<>();
        // The readme is rewritten on every enable and holds the same instruction in English and
        // Spanish for the WorldBackup folder.
        ConfigFile readme = new ConfigFile("WorldBackup", "Readme");
        readme.getConfig().set("EN", "Place your map files in this folder");
        readme.getConfig().set("ES", "Coloque los archivos de su mapa en esta carpeta");
        readme.save();

    }

    public void initWorldLoader() {
        worldLoader = new WorldLoader(this, Config.scoreboardTitle, true, true, false);
        worldLoader.load();
    }


    private void setupDatabase() {
        // Reads the MySQL keys straight from the file on disk rather than through configManager; a
        // missing key gives null, or 0 for the port.
        File conf = new File("plugins/Meetup/config.yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(conf);
        String host = config.getString("MySQL.host");
        int port = config.getInt("MySQL.port");
        String name = config.getString("MySQL.name");
        String user = config.getString("MySQL.user");
        String pass = config.getString("MySQL.pass");
        this.database = new Database(host, port, name, user, pass, this);
        // IF NOT EXISTS lets this run on every start, and the unique username key of up to 16
        // characters keeps one row per player name.
        this.database.update("CREATE TABLE IF NOT EXISTS `" + this.tableName + "` " + "( `username` varchar(16) NOT NULL, " + "`kills` int(16) NOT NULL, " + "`elo` int(16) NOT NULL, " + "UNIQUE KEY `username` (`username`) ) ENGINE=InnoDB DEFAULT CHARSET=latin1;");

    }

    public GameState getGameState() {
        return this.gameState;
    }

    /**
     * Returns the live list, not a copy. Callers such as GameManager change the game state
     * through it.
     */
    public ArrayList<Player> getAlivePlayers() {
        return this.alivePlayers;
    }

    /**
     * Also the live list, and MeetupCommand adds editors to it directly.
     */
    public ArrayList<Player> getEditors() {
        return this.editors;
    }

    public MeetupManager getMeetupManager() {
        return this.meetupManager;
    }

    public Database getDatabase() {
        return this.database;
    }

    /**
     * Swaps the argument order to the Logger's level-then-message form.
     */
    public void log(String message, Level level) {
        this.getLogger().log(level, message);
    }

    public MapManager getMapManager() {
        return this.mapManager;
    }


}
