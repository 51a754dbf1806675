/*
 * Plays a configurable sound to the player carried by each hostile-mob death event from the
 * plugin's API. DeathMob.yml is read into config once, when the listener is built. Every handler
 * then does the same two steps: check the boolean at "<Mob>.playsound", and if it is true, turn
 * the string at "<Mob>.sounds" into a Sound and pass it with the player to
 * Seed.playSoundForPlayer. Handlers share only the config object and don't depend on each other,
 * so their call order doesn't matter.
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

import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class EntityDeathSound implements Listener {
	/**
	 * Built from the plugin's name under a relative "plugins" directory, so Seed.getInstance()
	 * must already return the plugin when this listener is constructed; the leading slash in the
	 * child name still resolves to plugins/<name>/DeathMob.yml.
	 */
	public File file = new File("plugins/" + Seed.getInstance().getName(), "/DeathMob.yml");
	/**
	 * Loaded once at construction, so edits to DeathMob.yml are not seen until a new
	 * EntityDeathSound is created; a missing playsound key reads as false and leaves that mob
	 * silent.
	 */
	public FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Template for all fifteen handlers: the key prefix is the mob name, so Zombie reads
	 * Zombie.playsound and Zombie.sounds.
	 */
	@EventHandler
	public void Zombie(ZombieDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Zombie.playsound")) {
			// Sound.valueOf needs the exact constant name, case included. An unknown name throws
			// IllegalArgumentException, and a missing sounds key gives null and a
			// NullPointerException; either one ends the handler before any sound plays.
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Zombie.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void Blaze(BlazeDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Blaze.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Blaze.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void CaveSpider(CaveSpiderDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("CaveSpider.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("CaveSpider.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void Creeper(CreeperDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Creeper.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Creeper.sounds")), 1F, 1F, 1F);
		}
	}
	/**
	 * YAML keys are case-sensitive, so the section must be named EnderDragon exactly, not
	 * Ender_Dragon or enderdragon.
	 */
	@EventHandler
	public void EnderDragon(EnderDragonDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("EnderDragon.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("EnderDragon.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void Enderman(EndermanDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Enderman.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Enderman.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void Ghast(GhastDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Ghast.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Ghast.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void IronGolem(IronGolemDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("IronGolem.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("IronGolem.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void MagmaCube(MagmaCubeDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("MagmaCube.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("MagmaCube.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void Silverfish(SilverfishDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Silverfish.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Silverfish.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void Skeleton(SkeletonDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Skeleton.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Skeleton.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void Slime(SlimeDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Slime.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Slime.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void Spider(SpiderDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Spider.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Spider.sounds")), 1F, 1F, 1F);
		}
	}
	@EventHandler
	public void Witch(WitchDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Witch.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Witch.sounds")), 1F, 1F, 1F);
		}
	}
	/**
	 * Wither is the last handler; supporting another mob takes its own event type, a handler here
	 * and a matching section in DeathMob.yml.
	 */
	@EventHandler
	public void Wither(WitherDeathEvent e) {
		Player player = e.getPlayer();
		if(config.getBoolean("Wither.playsound")) {
			Seed.playSoundForPlayer(player, Sound.valueOf(config.getString("Wither.sounds")), 1F, 1F, 1F);
		}
	}
}
