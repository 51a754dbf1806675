/*
 * Formats each chat message according to the sender's highest authority permission and sends it to
 * all online players instead of the normal chat. The format strings come from config.yml, which is
 * read once when the listener is built. The player's level is read from that player's own file
 * under the seed folder on every message. The handler picks one format, fills in colour codes and
 * placeholders, sends the result itself and then cancels the original event.
 */
package com.gmail.srthex7.seed.Events;

import com.gmail.srthex7.seed.Seed;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AuthorityChat implements Listener {
	
/**
 * Loaded once at construction, so later edits to config.yml are not seen by this listener. The
 * field initializer also needs Seed.getInstance() to be set before the listener is created.
 */
private File file = new File("plugins/" + Seed.getInstance().getName(), "/config.yml");
private FileConfiguration config = YamlConfiguration.loadConfiguration(file);
    

	/**
	 * These permission nodes are checked from Authority10 down in the chat handler. Authority1 is
	 * never checked, because it is the fallback format.
	 */
	private String Authority1 = "Seed.Authority1";
	private String Authority2 = "Seed.Authority2";
	private String Authority3 = "Seed.Authority3";
	private String Authority4 = "Seed.Authority4";
	private String Authority5 = "Seed.Authority5";
	private String Authority6 = "Seed.Authority6";
	private String Authority7 = "Seed.Authority7";
	private String Authority8 = "Seed.Authority8";
	private String Authority9 = "Seed.Authority9";
	private String Authority10 = "Seed.Authority10";
	
	
	
		@EventHandler
		public void Chat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		String msg = event.getMessage();
		String playername = player.getName();
		// This is the same per-player file that PlayerRegister creates on join. If the file or its
		// Level key is missing, getInt returns 0, so the level shows as 0.
		File playerFile = new File("plugins/" + Seed.getInstance().getName() + "/seed/" + player.getName() + ".yml");
		final FileConfiguration playerdata = YamlConfiguration.loadConfiguration(playerFile);
		int level = playerdata.getInt("Level");
		String str = null;
		
		
		// Highest authority permission picks the chat format
		if(player.hasPermission(Authority10)) {
	   		   // Each "&" becomes the section sign used for colour codes. For example, format
	   		   // "&7[%LEVEL%] %PLAYER%: %MESSAGE%" with level 3, player Steve and message "hi &a"
	   		   // gives "§7[3] Steve: hi &a". The message is inserted last and with literal
	   		   // replace, so colour codes or placeholders typed by the player stay as typed.
	   		   str = config.getString("Chat.Authority10").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());
	       } else
	    if(player.hasPermission(Authority9)) {
	   		   str = config.getString("Chat.Authority9").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());
	       } else 
	    if(player.hasPermission(Authority8)) {
	   		   str = config.getString("Chat.Authority8").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());
	       } else 
	    if(player.hasPermission(Authority7)) {
	   		   str = config.getString("Chat.Authority7").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());
	       } else 
	    if(player.hasPermission(Authority6)) {
	   		   str = config.getString("Chat.Authority6").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());
	       } else 
	    if(player.hasPermission(Authority5)) {
	   		   str = config.getString("Chat.Authority5").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());
	       } else 
	    if(player.hasPermission(Authority4)) {
	   		   str = config.getString("Chat.Authority4").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());
	       } else 
	    if(player.hasPermission(Authority3)) {
	   		   str = config.getString("Chat.Authority3").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());

	       } else 
	    if(player.hasPermission(Authority2)) {
	   		   str = config.getString("Chat.Authority2").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());

	       } else {
	   		   // Any player without Authority2 to Authority10 lands here, so str is assigned on
	   		   // every path before it is sent.
	   		   str = config.getString("Chat.Authority1").replaceAll("&", "§").replaceAll("%PLAYER%", playername).replaceAll("%LEVEL%", "" + level).replace("%MESSAGE%", event.getMessage());
	       
	       }
	   	
	    sendMessage(str);
	    // Cancelling stops the server's own chat broadcast, so players see only the formatted copy
	    // sent above.
	    event.setCancelled(true);
	      }
	
	/**
	 * Sends to each online player directly rather than through the event's recipient set.
	 */
	private void sendMessage(String message) {
	 
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.sendMessage(message);
			}
		}
	
}
