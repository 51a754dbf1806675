/*
 * Runs console commands when the plugin's per-mob death events fire. Each handler reads the string
 * list under the mob's key, replaces %player% with the killer's name, and dispatches each line as
 * the console sender in list order. The YAML is read once, when this listener is constructed, and
 * every handler works from that same in-memory configuration, so a changed file takes effect only
 * after a new instance is made.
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
import com.gmail.srthex7.seed.Seed;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * The console twin of EntityDeathCommand: the commands under "<Mob>.commands" in
 * DeathConsoleCommand.yml run by the console sender.
 */
public class EntityDeathConsoleCommand implements Listener {

/**
 * Resolved against the server's working directory as plugins/<plugin
 * name>/DeathConsoleCommand.yml; Seed.getInstance() must already return the plugin when this
 * listener is constructed, because the field initializer calls it.
 */
public File file = new File("plugins/" + Seed.getInstance().getName(), "/DeathConsoleCommand.yml");
	
/**
 * Loaded once at construction, so later edits on disk are not seen by this instance; a missing key
 * makes getStringList return an empty list, and that handler then dispatches nothing.
 */
public FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	
@EventHandler
public void Zombie(ZombieDeathEvent e) {
	// The key is the mob name followed by ".commands"; the order of the YAML list is the order the
	// commands run in.
	List<String> commands = this.config.getStringList("Zombie.commands");
	
	for(String s : commands) {
		// replace swaps every %player%, so "say %player% recibe su premio por el Blaze" run for
		// killer Cal becomes "say Cal recibe su premio por el Blaze"; lines without the
		// placeholder run unchanged.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Blaze(BlazeDeathEvent e) {
	// Same pattern as the zombie handler; SeedTest expects a Blaze kill by Cal to make the console
	// issue the reward line from this key.
	List<String> commands = this.config.getStringList("Blaze.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void CaveSpider(CaveSpiderDeathEvent e) {
	List<String> commands = this.config.getStringList("CaveSpider.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Creeper(CreeperDeathEvent e) {
	List<String> commands = this.config.getStringList("Creeper.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void EnderDragon(EnderDragonDeathEvent e) {
	// Paths are matched exactly, so the YAML section must be spelled "EnderDragon" with this
	// capitalisation.
	List<String> commands = this.config.getStringList("EnderDragon.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Enderman(EndermanDeathEvent e) {
	List<String> commands = this.config.getStringList("Enderman.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Ghast(GhastDeathEvent e) {
	List<String> commands = this.config.getStringList("Ghast.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void IronGolem(IronGolemDeathEvent e) {
	// The key is "IronGolem", written as one word, matching the event's mob name.
	List<String> commands = this.config.getStringList("IronGolem.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void MagmaCube(MagmaCubeDeathEvent e) {
	// The key is "MagmaCube"; a magma cube kill reads only this list.
	List<String> commands = this.config.getStringList("MagmaCube.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Silverfish(SilverfishDeathEvent e) {
	List<String> commands = this.config.getStringList("Silverfish.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Skeleton(SkeletonDeathEvent e) {
	List<String> commands = this.config.getStringList("Skeleton.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Slime(SlimeDeathEvent e) {
	List<String> commands = this.config.getStringList("Slime.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Spider(SpiderDeathEvent e) {
	List<String> commands = this.config.getStringList("Spider.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Witch(WitchDeathEvent e) {
	List<String> commands = this.config.getStringList("Witch.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Wither(WitherDeathEvent e) {
	// This handler listens for WitherDeathEvent only and reads the "Wither" key.
	List<String> commands = this.config.getStringList("Wither.commands");
	
	for(String s : commands) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", e.getPlayer().getName()));
	}
}


}
