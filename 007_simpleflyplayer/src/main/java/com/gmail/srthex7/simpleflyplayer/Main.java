/*
 * Toggles a player's flight permission through the fly command and prints a credit banner for the
 * simpleflyplayer command. onCommand branches on the typed label, sending console a refusal for
 * fly, and a permitted player's toggle flips their own allowFlight while the shared fly field
 * records the last toggle.
 */
package com.gmail.srthex7.simpleflyplayer;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public Main instance;
	
	/**
	 * The state the last permitted /fly set; each player's /fly decides from that player's own
	 * flight.
	 */
	public boolean fly = true;
	
	private void offFly(CommandSender sender){
		
		fly = true;
		sender.sendMessage(ChatColor.BLUE + "[SFP] " + ChatColor.RED + "Modo vuelo desactivado.");
		
	}
	
	private void onFly(CommandSender sender){
		
		fly = false;
		sender.sendMessage(ChatColor.BLUE + "[SFP] " + ChatColor.GREEN + "Modo vuelo activado.");
		
	}
	
	public void onEnable(){
		
		instance = this;
		
			System.out.println("[SFP] Simple Fly Player.");
			
		getServer().getPluginManager().registerEvents(this,this); 
		
	}
	
	public void onDisable(){}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// The label is whatever name the sender typed, compared case-insensitively.
		if(label.equalsIgnoreCase("simpleflyplayer")){
			
			sender.sendMessage(ChatColor.BLACK + "**************************************");
			sender.sendMessage(ChatColor.DARK_GRAY + "    Plugin desarrollado por Nimbus42.");
			sender.sendMessage(ChatColor.BLACK + "**************************************");
			
		}
		
		// Only /fly refuses a console sender; the simpleflyplayer banner above is for everyone.
		if(sender instanceof Player){
			
			Player p = (Player) sender;
			
			if(label.equalsIgnoreCase("fly")){
				
				if(p.hasPermission("simple.fly")){
					
					// The player's current allowFlight decides the direction: false enables
					// flight, true disables it, and the status message goes out before the flag
					// changes.
					if(!p.getAllowFlight()){
						
						onFly(sender);
						p.setAllowFlight(true);
						
					}
					
					else if(p.getAllowFlight()){
						
						offFly(sender);
						p.setAllowFlight(false);
						
					}
					
				}
				
				else{
					
					p.sendMessage(ChatColor.RED + "No tienes permisos para ejecutar este comando.");
					
				}
				
			}
			
		}else if(label.equalsIgnoreCase("fly")){	
			
			sender.sendMessage(ChatColor.BLUE + "[SFP] " + ChatColor.RED + "No puedes ejecutar este comando en la consola.");
			
		}
		
		// Returning true in every case means Bukkit never shows the command's usage text, even for
		// refused senders.
		return true;
		
	}

}
