/*
 * Reads config.yml once into static fields, the first time the class is used. It turns & into the
 * § colour code for the title, subtitle and join, quit and kick messages. Authority builds a rank
 * prefix plus the player's name from permissions, and ExecuteCommand runs the configured join
 * commands as the player.
 */
package com.gmail.srthex7.joinmanager.Utils;

import com.gmail.srthex7.joinmanager.Main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class JoinPlusMessages {
	
	
	private final Main plugin;
	
	public JoinPlusMessages(Main main) {
		plugin = main;
	}
	
	/**
	 * Static initialisers run when Main first constructs this class, so Main.getInstance must
	 * already be set; the path is relative to the server's working directory.
	 */
	public static File file = new File("plugins/"+Main.getInstance().getName(), "/config.yml");
	public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	/**
	 * A missing key makes getString return null, so replaceAll throws and the class fails to
	 * initialise.
	 */
	public static String Title = config.getString("Player_Join.title").replaceAll("&", "§");
	public static String Subtitle = config.getString("Player_Join.sub_title").replaceAll("&", "§");
	public static String Joinmessage = config.getString("Player_Join.join_message").replaceAll("&", "§");
	public static String Quitmessage = config.getString("Player_Quit.quit_message").replaceAll("&", "§");
	public static String Kickmessage = config.getString("Player_Kick.kick_message").replaceAll("&", "§");
	public static String one = config.getString("Authority.1");
	public static String two = config.getString("Authority.2");
	public static String three = config.getString("Authority.3");
	public static String four = config.getString("Authority.4");
	public static String five = config.getString("Authority.5");
	public static String six = config.getString("Authority.6");
	public static String seven = config.getString("Authority.7");
	public static String eight = config.getString("Authority.8");
	/**
	 * The tab texts skip the & to § conversion.
	 */
	public static String Tabheader = config.getString("Tab_Header");
	public static String Tabfoot = config.getString("Tab_Foot");
	/**
	 * Tests permissions one to eight in order and the first match wins, so a player with both two
	 * and five gets prefix two; with none the result is an empty string, not the bare name.
	 */
	public static String Authority(Player player) {
		String name = player.getName();
		if(player.hasPermission("System.Authority.one")) {
			return one + name;
		}else if(player.hasPermission("System.Authority.two")) {
			return two + name;
		}else if(player.hasPermission("System.Authority.three")) {
			return three + name;
		}else if(player.hasPermission("System.Authority.four")) {
			return four + name;
		}else if(player.hasPermission("System.Authority.five")) {
			return five + name;
		}else if(player.hasPermission("System.Authority.six")) {
			return six + name;
		}else if(player.hasPermission("System.Authority.seven")) {
			return seven + name;
		}else if(player.hasPermission("System.Authority.eight")) {
			return eight + name;
		}else{
			return "";
		}
		
	}
	public static void ExecuteCommand(Player player) {
		for(String s: config.getStringList("Player_Join.execute_command")) {
			// performCommand runs each entry as if the player typed it, so the player's own
			// permissions apply.
			player.performCommand(s.replace("%player%", player.getName()));
		}
	}
}
