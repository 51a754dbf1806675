package com.gmail.srthex7.framework.command;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The sender and the arguments of one command, without the words of the subcommand name.
 */
public class CommandArgs {
 private CommandSender sender;
 private String[] args;
 
 public CommandArgs(CommandSender sender, String[] args, int subCommand) {
  this.sender = sender;
  this.args = Arrays.copyOfRange(args, subCommand, args.length);
 }
 
 public CommandSender getSender() {
  return sender;
 }
 
 /**
  * The sender as a Player, or null for the console.
  */
 public Player getPlayer() {
  if(sender instanceof Player) return (Player) sender;
  return null;
 }
 
 public String[] getArgs() {
  return args;
 }
 
 public String getArg(int index) {
  return args[index];
 }
}
