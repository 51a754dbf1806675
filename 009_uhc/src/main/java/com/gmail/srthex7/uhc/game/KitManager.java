/*
 * Saves player inventories as numbered kits and hands them out at random. Each kit is a YAML file
 * plugins/Meetup/DataClass/ClassN.yml holding ARMOR and INVENTORY, and KITS_REGISTER in
 * plugins/Meetup/config.yml holds how many have been saved. saveKit writes the next number and
 * raises the count. giveRandomKit picks a number and loadKit applies that file, picking again when
 * the file is missing. The config is loaded once when the class loads and shared by all three
 * methods.
 */
package com.gmail.srthex7.uhc.game;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitManager {
	
	static File configFile = new File("plugins/Meetup/config.yml");
	static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	
	public static void giveRandomKit(Player player) {
		
		Random rand = new Random();
		int max = config.getInt("KITS_REGISTER");
		// With KITS_REGISTER 3, nextInt(4) gives 0 to 3, and adding 1 gives 1 to 4. Kit 4 has no
		// file, so loadKit picks again.
		int random = rand.nextInt(max + 1);
		random = random + 1;
		loadKit(player, random);
		
	}
	
	public static void saveKit(Player player) {
		
		int max = config.getInt("KITS_REGISTER");
		
		player.updateInventory();
		
		YamlConfiguration dataConfig = new YamlConfiguration();
		
		String INVENTORY = "INVENTORY";
		String ARMOR = "ARMOR";
		
		dataConfig.set(ARMOR, player.getInventory().getArmorContents());
		dataConfig.set(INVENTORY, player.getInventory().getContents());
		
		// With two kits saved, this kit is written as Class3.yml and KITS_REGISTER becomes 3.
		config.set("KITS_REGISTER", max + 1);
		
		try {
			dataConfig.save(new File("plugins/Meetup/DataClass/Class" + (max+1) + ".yml"));
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		player.sendMessage(MessageUtil.meetupPrefix + MessageUtil.colorGray + "Your class has been saved; Class [" + MessageUtil.colorAqua + (max+1) + MessageUtil.colorGray + "]");
		
	}
	
	public static void loadKit(Player player, Integer clazz) {
		
		File file = new File("plugins/Meetup/DataClass/Class" + clazz + ".yml");
		YamlConfiguration dataConfig = YamlConfiguration.loadConfiguration(file);
		
		if(!file.exists()) {
			// No saved kit with this number: try another random one, unless no kit is registered
			if (config.getInt("KITS_REGISTER") > 0) giveRandomKit(player);
			// This is logged whenever the file is missing, also when a retry was made above.
			Bukkit.getLogger().info(MessageUtil.meetupPrefix + MessageUtil.colorDarkRed + "Asegurese de tener registrado al menos un kit");
		} else {
			
			// Armor
			
			String INVENTORY = "INVENTORY";
			String ARMOR = "ARMOR";
			
			// YAML gives the saved arrays back as lists, so they are cast and turned back into
			// arrays before being applied.
			ItemStack[] armor = ((List<ItemStack>) dataConfig.get(ARMOR)).toArray(new ItemStack[0]);
			
			player.getInventory().setArmorContents(armor);
			
			ItemStack[] content = ((List<ItemStack>) dataConfig.get(INVENTORY)).toArray(new ItemStack[0]);
			
			player.getInventory().setContents(content);
			
			player.updateInventory();
			
		}
		
	}

}
