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
	 * One flag covers the whole plugin, not each player: every permitted /fly flips it, so the
	 * next caller gets the opposite state from the last one.
	 */
	public boolean fly = true;
	
	private void onFly(CommandSender sender){
		
		fly = true;
		sender.sendMessage(ChatColor.BLUE + "[SFP] " + ChatColor.RED + "Modo vuelo desactivado.");
		
	}
	
	private void offFly(CommandSender sender){
		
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
		
		if(label.equalsIgnoreCase("simpleflyplayer")){
			
			sender.sendMessage(ChatColor.BLACK + "**************************************");
			sender.sendMessage(ChatColor.DARK_GRAY + "    Plugin desarrollado por Nimbus42.");
			sender.sendMessage(ChatColor.BLACK + "**************************************");
			
		}
		
		// A console sender reaches the else branch for every command, even after the
		// simpleflyplayer banner has been sent.
		if(sender instanceof Player){
			
			Player p = (Player) sender;
			
			if(label.equalsIgnoreCase("fly")){
				
				if(p.hasPermission("simple.fly")){
					
					if(fly){
						
						offFly(sender);
						p.setAllowFlight(true);
						
					}
					
					else if(!fly){
						
						onFly(sender);
						p.setAllowFlight(false);
						
					}
					
				}
				
				else{
					
					p.sendMessage(ChatColor.RED + "No tienes permisos para ejecutar este comando.");
					
				}
				
			}
			
		}else{	
			
			sender.sendMessage(ChatColor.BLUE + "[SFP] " + ChatColor.RED + "No puedes ejecutar este comando en la consola.");
			
		}
		
		// Returning true for every label keeps Bukkit from printing the command's usage text.
		return true;
		
	}

}
