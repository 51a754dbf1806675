/*
 * Turns each player kill of a listed mob type into the plugin's own death event, which carries the
 * killer and the dead entity so other listeners can react per mob type. Deaths with no player
 * killer fire nothing. The type checks are independent ifs rather than else-if, so a mob whose
 * Bukkit type extends another listed type fires both events. Zombie kills also raise a per-player
 * counter in a YAML file. Checks for mob types that older server versions lack come last, behind
 * version guards that return early.
 */
package com.gmail.srthex7.seed.Events;

import com.gmail.srthex7.seed.API.hostilemobs.BlazeDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.CaveSpiderDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.CreeperDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.EnderDragonDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.EndermanDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.EndermiteDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.GhastDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.GuardianDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.IronGolemDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.MagmaCubeDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.PigZombieDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.ShulkerDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.SilverfishDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.SkeletonDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.SlimeDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.SpiderDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.WitchDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.WitherDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.WolfDeathEvent;
import com.gmail.srthex7.seed.API.hostilemobs.ZombieDeathEvent;
import com.gmail.srthex7.seed.Seed;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Shulker;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;

public class DeathMobs implements Listener {
	
	@EventHandler
	public void EntityDeath(EntityDeathEvent event) throws IOException {
		PluginManager pm = Bukkit.getPluginManager();
		
		// MagmaCube extends Slime in Bukkit, so a magma cube kill passes this check too. It fires
		// SlimeDeathEvent here as well as MagmaCubeDeathEvent further down.
		if (event.getEntity() instanceof Slime) {
			Slime g = (Slime) event.getEntity();
			// getKiller is null when no player is credited with the kill, such as a mob dying to
			// lava or another mob, so those deaths fire no event.
			if (g.getKiller() != null) {
				 Player killer = g.getKiller();
				 pm.callEvent(new SlimeDeathEvent(killer, g));
			
			}
		}
			// PigZombie extends Zombie, so a zombie pigman kill also lands here. It raises the
			// Zombies counter and fires ZombieDeathEvent before PigZombieDeathEvent further down.
			if (event.getEntity() instanceof Zombie) {
	            Zombie g = (Zombie)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();
	                
	              
	                   
	                                // The counter file path comes from the Chat helper, which
	                                // Seed.getChat() returns only after onEnable has run. The
	                                // count is stored under the killer's name: for example,
	                                // "Steve.Zombies" goes from 4 to 5. A missing key reads as 0,
	                                // so the first kill stores 1.
	                                File file = new File(Seed.getChat().PLAYER_DATA(killer));
	                                FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	                                int nz = config.getInt(killer.getName() + ".Zombies");
	                                String PlayerName = killer.getName();
	                                config.set(PlayerName + ".Zombies", nz + 1);
	                                // The file is loaded, changed and saved on each zombie kill,
	                                // and the save finishes before ZombieDeathEvent is fired.
	                                // Listeners reading the file therefore see the new count.
	                                config.save(file);
	                 
	                Bukkit.getServer().getPluginManager().callEvent(new ZombieDeathEvent(killer, g));
	                
	            }
	        }
		 if (event.getEntity() instanceof Wolf) {
	            Wolf g = (Wolf)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
		 				pm.callEvent(new WolfDeathEvent(killer, g));
		 }
			}
		 if (event.getEntity() instanceof Skeleton) {
	            Skeleton g = (Skeleton)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new SkeletonDeathEvent(killer, g));
			 }
		 }
		 
		 if (event.getEntity() instanceof Blaze) {
	            Blaze g = (Blaze)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new BlazeDeathEvent(killer, g));
			 }
		 }
		 
		 // CaveSpider extends Spider, so a cave spider kill fires SpiderDeathEvent here and
		 // CaveSpiderDeathEvent below.
		 if (event.getEntity() instanceof Spider) {
	            Spider g = (Spider)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new SpiderDeathEvent(killer, g));
			 }
		 }
		 if (event.getEntity() instanceof Witch) {
	            Witch g = (Witch)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new WitchDeathEvent(killer, g));
			 }
		 }
		 if (event.getEntity() instanceof Ghast) {
	            Ghast g = (Ghast)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new GhastDeathEvent(killer, g));
			 }
		 }
		 // The same pigman death has already passed the Zombie check above, so its listeners get
		 // two events for one kill.
		 if (event.getEntity() instanceof PigZombie) {
	            PigZombie g = (PigZombie)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new PigZombieDeathEvent(killer, g));
			 }
		 }
		 if (event.getEntity() instanceof Enderman) {
	            Enderman g = (Enderman)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new EndermanDeathEvent(killer, g));
			 }
		 }
		 // A cave spider has already passed the Spider check above, so this is its second event
		 // for the same death.
		 if (event.getEntity() instanceof CaveSpider) {
	            CaveSpider g = (CaveSpider)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new CaveSpiderDeathEvent(killer, g));
			 }
		 }
		 if (event.getEntity() instanceof Silverfish) {
	            Silverfish g = (Silverfish)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new SilverfishDeathEvent(killer, g));
			 }
		 }
		 // A magma cube has already passed the Slime check at the top of the method.
		 if (event.getEntity() instanceof MagmaCube) {
	            MagmaCube g = (MagmaCube)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new MagmaCubeDeathEvent(killer, g));
			 }
		 }
		 if (event.getEntity() instanceof Creeper) {
	            Creeper g = (Creeper)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new CreeperDeathEvent(killer, g));
			 }
		 }
		 if (event.getEntity() instanceof EnderDragon) {
	            EnderDragon g = (EnderDragon)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new EnderDragonDeathEvent(killer, g));
			 }
		 }
		 if (event.getEntity() instanceof IronGolem) {
	            IronGolem g = (IronGolem)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new IronGolemDeathEvent(killer, g));
			 }
		 }
		 if (event.getEntity() instanceof Wither) {
	            Wither g = (Wither)event.getEntity();
	            if (g.getKiller() != null) {
	                Player killer = g.getKiller();		 
	                pm.callEvent(new WitherDeathEvent(killer, g));
			 }
		 }
		    // getVersion returns the last segment of the server package name, such as "v1_7_R4".
		    // On such a server the method stops here, so the Endermite and Guardian checks never
		    // run, since the 1.7 API lacks those types.
		    if (Seed.getInstance().getVersion().contains("v1_7")) return;
		    
			 if (event.getEntity() instanceof Endermite) {
		            Endermite g = (Endermite)event.getEntity();
		            if (g.getKiller() != null) {
		                Player killer = g.getKiller();		 
		                pm.callEvent(new EndermiteDeathEvent(killer, g));
				 }
			 }
			
			 if (event.getEntity() instanceof Guardian) {
		            Guardian g = (Guardian)event.getEntity();
		            if (g.getKiller() != null) {
		                Player killer = g.getKiller();		 
		                pm.callEvent(new GuardianDeathEvent(killer, g));
				 }
			 }
		 
		    // On a server whose version contains "v1_8", the method stops before the Shulker
		    // check, because that type first appears in 1.9. Later versions reach every check.
		    if (Seed.getInstance().getVersion().contains("v1_8")) return;
		    
			 if (event.getEntity() instanceof Shulker) {
		            Shulker g = (Shulker)event.getEntity();
		            if (g.getKiller() != null) {
		                Player killer = g.getKiller();		 
		                pm.callEvent(new ShulkerDeathEvent(killer, g));
				 }
			 }
		 
		 
		 
			
	}
}
