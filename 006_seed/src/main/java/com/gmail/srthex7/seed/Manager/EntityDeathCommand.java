/*
 * Runs configured server commands whenever a player triggers one of the fifteen mob death events
 * handled below. The command lists come from DeathCommand.yml in the plugin's folder, which is
 * loaded once into the config field when the listener is built and shared by every handler. Each
 * handler follows the same path: it reads the string list under "<Mob>.commands", swaps %player%
 * for the event player's name, and dispatches each line as that player. The listener must be
 * registered with Bukkit's plugin manager, and the Seed instance must exist before construction
 * because the field initializers call it.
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

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class EntityDeathCommand implements Listener {

/**
 * The path is built from the plugin's name, so construction needs Seed.getInstance() to return a
 * live instance, or the initializer fails before any handler can run.
 */
public File file = new File("plugins/" + Seed.getInstance().getName(), "/DeathCommand.yml");
	
/**
 * Loaded only once, when the listener is created, so edits to DeathCommand.yml take effect only in
 * a new instance; a missing file yields an empty configuration, and then every handler runs
 * nothing.
 */
public FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	
@EventHandler
public void Zombie(ZombieDeathEvent e) {
	Player player = e.getPlayer();
	// Keys follow "<Mob>.commands"; a missing key gives Bukkit's empty list, so that mob's death
	// runs no commands.
	List<String> commands = this.config.getStringList("Zombie.commands");
	
	for(String s : commands) {
		// performCommand runs the line as the player, so the player's own permissions decide
		// whether it succeeds; for example "give %player% diamond 1" for a player named Steve runs
		// "give Steve diamond 1".
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Blaze(BlazeDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("Blaze.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void CaveSpider(CaveSpiderDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("CaveSpider.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Creeper(CreeperDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("Creeper.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void EnderDragon(EnderDragonDeathEvent e) {
	Player player = e.getPlayer();
	// Same pattern as the Zombie handler; only the config key and the event type differ between
	// handlers.
	List<String> commands = this.config.getStringList("EnderDragon.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Enderman(EndermanDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("Enderman.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Ghast(GhastDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("Ghast.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void IronGolem(IronGolemDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("IronGolem.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void MagmaCube(MagmaCubeDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("MagmaCube.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Silverfish(SilverfishDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("Silverfish.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Skeleton(SkeletonDeathEvent e) {
	Player player = e.getPlayer();
	// Replacement is plain text, so every %player% in the line is replaced, not just the first.
	List<String> commands = this.config.getStringList("Skeleton.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Slime(SlimeDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("Slime.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Spider(SpiderDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("Spider.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Witch(WitchDeathEvent e) {
	Player player = e.getPlayer();
	List<String> commands = this.config.getStringList("Witch.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}

@EventHandler
public void Wither(WitherDeathEvent e) {
	Player player = e.getPlayer();
	// The Wither entry works like the others; a list with several lines runs them in file order,
	// one call per line.
	List<String> commands = this.config.getStringList("Wither.commands");
	
	for(String s : commands) {
		player.performCommand(s.replace("%player%", e.getPlayer().getName()));
	}
}


}
