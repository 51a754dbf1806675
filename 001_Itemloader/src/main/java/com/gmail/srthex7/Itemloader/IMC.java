/*
 * Bukkit plugin entry point that publishes itself statically, builds the command framework and
 * loads the saved item names before it registers commands.
 */
package com.gmail.srthex7.Itemloader;

import com.gmail.srthex7.Itemloader.items.CommandHandler;
import com.gmail.srthex7.Itemloader.items.ItemRecord;
import com.gmail.srthex7.framework.command.CommandFramework;

import org.bukkit.plugin.java.JavaPlugin;

public class IMC extends JavaPlugin{
 private static IMC instance;
 
 private CommandFramework commands;
 
 
 public static IMC getInstance() {
  return instance;
 }
 
 public void onEnable() {
  // Set first, because ItemRecord.loadAll and ConfigFile reach the data folder through
  // getInstance.
  instance = this;
  commands = new CommandFramework(this);
  
  ItemRecord.loadAll();
  
  new CommandHandler(this);
 }
 
 public CommandFramework getCommands() {
  return commands;
 }
}
