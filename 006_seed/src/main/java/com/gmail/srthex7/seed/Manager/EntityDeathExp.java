/*
 * Adds experience to a player's saved record when they trigger one of the fifteen mob death
 * events, then checks whether the new total reaches the next level. Per-mob rewards come from
 * DeathMob.yml, loaded once into cfg, while each player's XP and Level live in their own YAML file
 * under the plugin's seed folder. Each handler reads that file, adds the reward to "XP", saves,
 * and then calls Level_UP, which reloads the file and compares the total with the threshold from
 * Algoritmic. The order matters: Level_UP and Algoritmic read from disk, so they see only what the
 * handler has already saved.
 */
package com.gmail.srthex7.seed.Manager;

import com.gmail.srthex7.seed.API.hostilemobs.BlazeDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.CaveSpiderDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.CreeperDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.EnderDragonDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.EndermanDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.GhastDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.IronGolemDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.MagmaCubeDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.SilverfishDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.SkeletonDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.SlimeDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.SpiderDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.WitchDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.WitherDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.ZombieDeathEvent;
import com.gmail.srthex7.seed.API.rpg.PlayerLevelEvent;
import com.gmail.srthex7.seed.Seed;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class EntityDeathExp implements Listener
{
	/**
	 * Loaded at construction time, so Seed.getInstance() must already return the plugin instance
	 * when this listener is created.
	 */
	public File fl = new File("plugins/" + Seed.getInstance().getName(), "/DeathMob.yml");
	/**
	 * Read once; changing reward values in DeathMob.yml needs a new listener instance.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(fl);
	
    @EventHandler
public void Zombie(ZombieDeathEvent e)
{
	Player player = e.getPlayer();
	// getInt truncates a fractional reward and returns 0 for a missing key; the int is then
	// widened to double for the sum.
	double xp = cfg.getInt("Zombie.xp");
	// Each player has one file named after their current name, so a renamed player starts a new
	// record.
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	// A missing file loads as an empty configuration, so a first kill starts from XP 0 and Level
	// 0.
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);	
	double getXP = config.getDouble("XP");
	// For example, a stored XP of 40.0 and a reward of 5 give 45.0, which is written back under
	// "XP".
	double setXP = getXP + xp;
	config.set("XP", setXP);
	try {
		// If saving fails, the stack trace is printed and the handler still calls Level_UP, which
		// rereads the file and so sees the old total.
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	
	// Called only after the save, because Level_UP loads the player's file again instead of
	// reusing this config object.
	Level_UP(player);
}

@EventHandler
public void Blaze(BlazeDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("Blaze.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);	
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void CaveSpider(CaveSpiderDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("CaveSpider.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void Creeper(CreeperDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("Creeper.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void EnderDragon(EnderDragonDeathEvent e)
{
	Player player = e.getPlayer();
	// Same read-add-save-check sequence as the Zombie handler; only the reward key and event type
	// differ.
	double xp = cfg.getInt("EnderDragon.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void Enderman(EndermanDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("Enderman.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);		
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void Ghast(GhastDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("Ghast.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void IronGolem(IronGolemDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("IronGolem.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);	
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void MagmaCube(MagmaCubeDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("MagmaCube.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);	
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void Silverfish(SilverfishDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("Silverfish.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);	
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void Skeleton(SkeletonDeathEvent e)
{
	Player player = e.getPlayer();
	// The reward is looked up under "<Mob>.xp" on every call, from the cfg loaded at construction.
	double xp = cfg.getInt("Skeleton.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);	
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void Slime(SlimeDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("Slime.xp");
	File file = new File("plugins/" + Seed.getInstance().getName()  + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);	
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void Spider(SpiderDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("Spider.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);	
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void Witch(WitchDeathEvent e)
{
	Player player = e.getPlayer();
	double xp = cfg.getInt("Witch.xp");
	File file = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}

@EventHandler
public void Wither(WitherDeathEvent e)
{
	Player player = e.getPlayer();
	// Last of the handlers; like the others, each kill raises the level by one at most.
	double xp = cfg.getInt("Wither.xp");
	File file = new File("plugins/" + Seed.getInstance().getName()  + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	double getXP = config.getDouble("XP");
	double setXP = xp + getXP;
	config.set("XP", setXP);
	try {
		config.save(file);
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	Level_UP(player);
}
    
    /**
     * Checks once whether the saved XP has reached the threshold for the current level and, if so,
     * raises Level by one and fires PlayerLevelEvent. A single large reward that crosses several
     * thresholds still advances one level; the next kill checks again against the new level.
     */
    private void Level_UP(Player player)
{
		File file = new File("plugins/" + Seed.getInstance().getName()  + "/seed/" + player.getName() + ".yml");	
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	int level = config.getInt("Level");
	double next = config.getDouble("XP");
	// Algoritmic rereads the file, so it still sees the old Level here; that is the value the
	// threshold must be based on.
	double up = Algoritmic(player);
	// Example: at Level 2 with a multiplier of 100, the threshold is 400; XP 450 raises Level to
	// 3, and the next threshold becomes 900.
	if (next >= up) {
		config.set("Level", level + 1);
		// The event is fired before the new Level is saved, so a listener that reads the player's
		// file during the event still finds the previous level.
		Bukkit.getServer().getPluginManager().callEvent(new PlayerLevelEvent(player));
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	// XP is written back unchanged, so it accumulates across levels and each threshold is compared
	// with the running total rather than with XP earned since the last level.
	config.set("XP", next);
	try {
		config.save(file);
	} catch (IOException e) {
		e.printStackTrace();
	}
}

// XP needed for the next level: level squared times the configured multiplier
private double Algoritmic(Player player)
{
	File file = new File("plugins/" + Seed.getInstance().getName()  + "/seed/" + player.getName() + ".yml");	
	FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	File configFile = new File("plugins/" + Seed.getInstance().getName(), "/config.yml");
	FileConfiguration settings = YamlConfiguration.loadConfiguration(configFile);
	// A missing Level reads as 0, which makes the threshold 0, so any XP total reaches it and the
	// player moves to Level 1 on the first kill.
	int level = config.getInt("Level");
	// With a missing "Level.multiplicator" the factor is 0.0, so every threshold is 0 and each
	// kill raises the level by one.
	double requiredXp = level * level * settings.getDouble("Level.multiplicator");
	return requiredXp;
}

}
