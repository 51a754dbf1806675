/*
 * Registers the /imc command and its tab completer with the plugin's command framework, and runs
 * the subcommands for players. reload rescans the saved item files, list prints the cached names,
 * and load builds a saved item and adds it to the player's inventory. Subcommands are matched
 * against the first argument, ignoring case.
 */
package com.gmail.srthex7.Itemloader.items;

import com.gmail.srthex7.Itemloader.IMC;
import com.gmail.srthex7.Itemloader.storage.Messages;
import com.gmail.srthex7.framework.command.Command;
import com.gmail.srthex7.framework.command.CommandArgs;
import com.gmail.srthex7.framework.command.Completer;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class CommandHandler {
 /**
  * Needs IMC to have created its CommandFramework already, since registration goes through
  * plugin.getCommands().
  */
 public CommandHandler(IMC plugin){
  plugin.getCommands().registerCommands(this);
  plugin.getCommands().registerHelp();
 }
 
 @Command(name = "imc", aliases = "imc", description = "show help imc", usage = "/imc", permission = "imc.admin")
 public void handleImc(CommandArgs args) {
  // Console senders are turned away because every subcommand replies to, or gives items to, a
  // Player.
  if(!(args.getSender() instanceof Player)){
   args.getSender().sendMessage(ChatColor.RED + "Command for players!");
   return;
  }
  
  Player p = args.getPlayer();
  if(args.getArgs().length < 1) {
   p.sendMessage(Messages.prefix + ChatColor.RED + "Usage /imc load <item> or /imc reload or /item list");
   return;
  }
  
  // These are separate ifs, so the first argument is tested against reload, list and load in turn,
  // and an unknown word gets no reply.
  if(args.getArg(0).equalsIgnoreCase("reload")) {
   ItemRecord.loadAll();
   p.sendMessage(Messages.prefix + ChatColor.GREEN + "IMC reload!");
  }
  
  if(args.getArg(0).equalsIgnoreCase("list")) {
   String rule = "" + ChatColor.DARK_GRAY + ChatColor.STRIKETHROUGH + "----------------------";
   p.sendMessage(rule);
   for(String name : ItemRecord.itemNames) {
    p.sendMessage(ChatColor.GRAY + "- " + name);
   }
   p.sendMessage(rule);
  }
  
  if(args.getArg(0).equalsIgnoreCase("load")) {
   if(args.getArgs().length < 2) {
    args.getPlayer().sendMessage(Messages.prefix + ChatColor.RED + "Usage /imc load <item>");
    return;
   }
   
   String itemname = args.getArg(1);
   
   // Existence is checked against the YAML file on disk, not against the cached itemNames list.
   if(!ItemRecord.exists(itemname)) {
    p.sendMessage(ChatColor.RED + "This item not exist");
   }else {
    ItemRecord myItem = new ItemRecord(itemname);
    p.getInventory().addItem(myItem.toItemStack());
    p.sendMessage(Messages.prefix + ChatColor.GREEN + "Item added to your inventory");
   }
  }
  
 }
 
 @Completer(name = "imc.load")
 public List<String> tabComplete(CommandArgs args) {
  // Returns the shared static list itself, so suggestions reflect the last loadAll scan.
  return ItemRecord.itemNames;
 }
}
