/*
 * Starts the plugin: on enable it stores itself in instance, prints a start-up line, registers one
 * Inventario as the click listener and gives each of the thirteen menu and boost commands its own
 * Inventario executor. Any other command declared for the plugin, such as simpleplayerutils, falls
 * to onCommand here, which prints a credits banner.
 */
package com.gmail.srthex7.simpleplayerutils;

import com.gmail.srthex7.simpleplayerutils.Inventory.Inventario;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
		public Main instance;
	
	public void onEnable(){
		instance = this;
		//Mensaje de inicio.
		System.out.println("[SLU] Simple Lobby Util.");
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new Inventario(), this);
        // getCommand returns null for a name not declared in plugin.yml, so each name here must be
        // declared there or enabling fails on this line.
        getCommand("menu").setExecutor(new Inventario());
        getCommand("fly1").setExecutor(new Inventario());
        getCommand("fly2").setExecutor(new Inventario());
        getCommand("fly3").setExecutor(new Inventario());
        getCommand("speed1").setExecutor(new Inventario());
        getCommand("speed2").setExecutor(new Inventario());
        getCommand("speed3").setExecutor(new Inventario());
        getCommand("jump1").setExecutor(new Inventario());
        getCommand("jump2").setExecutor(new Inventario());
        getCommand("jump3").setExecutor(new Inventario());
        getCommand("DisableFly").setExecutor(new Inventario());
        getCommand("DisableJump").setExecutor(new Inventario());
        getCommand("DisableSpeed").setExecutor(new Inventario());

	}
	//Verifica si el plugin se desactiva / para.
	
	public void onDisable(){
		
	}
	//Verifica si el jugador aplico un comando.
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Other labels that reach this method get no output, and returning true suppresses the
		// usage message.
		if(label.equalsIgnoreCase("simpleplayerutils")){
			sender.sendMessage(ChatColor.BLACK + "**************************************");
			sender.sendMessage(ChatColor.DARK_GRAY + "    Plugin desarrollado por Nimbo.");
			sender.sendMessage(ChatColor.BLACK + "**************************************");
		}
		return true;
		}
	}
