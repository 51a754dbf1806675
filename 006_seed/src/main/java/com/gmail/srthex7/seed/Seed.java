/*
 * Runs the plugin's startup. It publishes itself as a static instance, sets up shared helpers,
 * loads the bundled config files and registers the event listeners. It then records whether the
 * Vault and PlayerPoints plugins are present. The level listeners are registered only when
 * config.yml has Level.Activate set to true. Static helpers return the server version segment and
 * play a sound at a random pitch.
 */
package com.gmail.srthex7.seed;

import com.gmail.srthex7.seed.Events.AuthorityChat;
import com.gmail.srthex7.seed.Events.DeathMobs;
import com.gmail.srthex7.seed.Events.Level;
import com.gmail.srthex7.seed.Events.PlayerRegister;
import com.gmail.srthex7.seed.Manager.EntityDeathCommand;
import com.gmail.srthex7.seed.Manager.EntityDeathConsoleCommand;
import com.gmail.srthex7.seed.Manager.EntityDeathExp;
import com.gmail.srthex7.seed.Manager.EntityDeathSound;
import com.gmail.srthex7.seed.Players.JoinAndQuit;
import com.gmail.srthex7.seed.Utils.Chat;
import com.gmail.srthex7.seed.Utils.ConfigManager;
import com.gmail.srthex7.seed.Utils.Utils;

import java.io.File;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Seed extends JavaPlugin {
	public static Seed seed;
	private static Chat chat;
	private Utils utils;
	public static Seed getInstance() {
		return seed;
	}
	private boolean vault = false;
	private boolean ppoints = false;
	
	
	private String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "TheSeed" + ChatColor.DARK_GRAY + "] " + ChatColor.RESET;
	
	// Console prefix
	private String consolePrefix = "[The_Seed] ";
	
	public ConfigManager configManager;
	
@Override
	public void onEnable() {
		// This must be assigned before getEvents. Listeners such as AuthorityChat and Level call
		// Seed.getInstance() in their field initializers when they are constructed.
		seed = this;
		chat = new Chat(this);
		utils = new Utils(this);
		
		configManager = new ConfigManager(this);
		configManager.loadConfigFiles("config.yml", "DeathCommand.yml", "DeathConsoleCommand.yml", "DeathMob.yml", "Sounds_v.1.8.X.yml", "Sounds_v1.9.X.yml");
		
        getEvents();
        CHECK_VAULT();
        CHECK_PPOINTS();
            
}
	private void getEvents() {
		PluginManager pm = Bukkit.getPluginManager();

		pm.registerEvents(new JoinAndQuit(), this);
		pm.registerEvents(new DeathMobs(), this);
		pm.registerEvents(new EntityDeathCommand(), this);
		pm.registerEvents(new EntityDeathConsoleCommand(), this);
		pm.registerEvents(new EntityDeathSound(), this);
		

		// Read from disk after loadConfigFiles, so Level.Activate is checked once at startup.
		// Changing it later has no effect until the plugin is enabled again.
		File file = new File("plugins/" + getInstance().getName(), "/config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
		if (config.getBoolean("Level.Activate")) {
		pm.registerEvents(new EntityDeathExp(), this);
		pm.registerEvents(new PlayerRegister(), this);
		pm.registerEvents(new Level(), this);
		}

		// The chat formatter is registered whether or not levels are active. Without
		// PlayerRegister, player files may not exist, and levels then show as 0 in chat.
		pm.registerEvents(new AuthorityChat(), this);
	}
	public static Chat getChat() {
		return chat;
	}
	 // Vault Check
	private void CHECK_VAULT() {
	        // getPlugin returns null when no plugin by that name is loaded, which leaves the flag
	        // false.
	        if(this.getServer().getPluginManager().getPlugin("Vault") == null) {
	        	System.out.println(consolePrefix + "Soporte Vault desactivado.");
	        }
	        else {
	            vault = true;
	            System.out.println(consolePrefix + "Soporte Vault activado.");
	        }
	    }
	  // PlayerPoints Check
	private void CHECK_PPOINTS() {
		if(this.getServer().getPluginManager().getPlugin("PlayerPoints") == null) {
        	System.out.println(consolePrefix + "Soporte PlayerPoints desactivado.");
        }
        else {
            ppoints = true;
            System.out.println(consolePrefix + "Soporte PlayerPoints activado.");
        }
	
			}
	
	// Get Version
	public static String getVersion() {
		// For a CraftBukkit package such as org.bukkit.craftbukkit.v1_8_R3, this returns
		// "v1_8_R3". DeathMobs matches this value to skip mob types the running server lacks.
		String packageName = Bukkit.getServer().getClass().getPackage().getName();
		return packageName.substring(packageName.lastIndexOf(".") + 1);
	}  

	
	
    // Get Random Pitch
  	private static Random rand = new Random();
  	
      public static void playSoundForPlayer(Player p, Sound sound, float volume, float minPitch, float maxPitch)
      {
          p.playSound(p.getLocation(), sound, volume, randomPitch(minPitch, maxPitch));        
      }
      
      private static float randomPitch(float min, float max)
      {
          // nextFloat is in [0, 1), so the pitch falls in [min, max). For example, with min 0.8
          // and max 1.2, a draw of 0.5 gives 1.0.
          return min + rand.nextFloat() * (max - min);
      }

}
