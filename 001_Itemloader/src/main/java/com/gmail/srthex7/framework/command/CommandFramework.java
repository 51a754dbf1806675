package com.gmail.srthex7.framework.command;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Binds the @Command and @Completer methods of an object to the commands of the plugin, which
 * plugin.yml declares; this becomes their executor and tab completer.
 */
public class CommandFramework implements CommandExecutor, TabCompleter {
 private JavaPlugin plugin;
 /**
  * Keyed by lower case dotted name, for example "imc" or "imc.load".
  */
 private Map<String, Method> commands = new HashMap<>();
 private Map<String, Method> completers = new HashMap<>();
 private Map<Method, Object> owners = new HashMap<>();
 
 public CommandFramework(JavaPlugin plugin) {
  this.plugin = plugin;
 }
 
 public void registerCommands(Object obj) {
  for(Method m : obj.getClass().getMethods()) {
   if(m.getAnnotation(Command.class) != null) {
    Command command = m.getAnnotation(Command.class);
    register(commands, command.name(), m, obj);
    for(String alias : command.aliases()) {
     register(commands, alias, m, obj);
    }
   }
   if(m.getAnnotation(Completer.class) != null) {
    register(completers, m.getAnnotation(Completer.class).name(), m, obj);
   }
  }
 }
 
 private void register(Map<String, Method> map, String name, Method m, Object obj) {
  map.put(name.toLowerCase(), m);
  owners.put(m, obj);
  String label = name.split("\\.")[0];
  PluginCommand command = plugin.getCommand(label);
  if(command == null) {
   plugin.getLogger().warning("Command /" + label + " is not in plugin.yml");
   return;
  }
  command.setExecutor(this);
  command.setTabCompleter(this);
 }
 
 /**
  * Gives each registered command the description and usage of its @Command, shown by /help and on
  * a usage error. Subcommands have no command of their own.
  */
 public void registerHelp() {
  for(Map.Entry<String, Method> entry : commands.entrySet()) {
   PluginCommand command = plugin.getCommand(entry.getKey());
   if(command != null) {
    Command info = entry.getValue().getAnnotation(Command.class);
    command.setDescription(info.description());
    command.setUsage(info.usage());
   }
  }
 }
 
 /**
  * Calls the method of the longest dotted name the label and the first arguments make; false, so
  * the usage is sent, when there is none.
  */
 public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
  for(int i = args.length; i >= 0; i--) {
   Method m = commands.get(name(label, args, i));
   if(m != null) {
    String permission = m.getAnnotation(Command.class).permission();
    if(!permission.isEmpty() && !sender.hasPermission(permission)) {
     sender.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
     return true;
    }
    call(m, new CommandArgs(sender, args, i));
    return true;
   }
  }
  return false;
 }
 
 /**
  * The last argument is the word being completed; null leaves the server's default, the player
  * names.
  */
 @SuppressWarnings("unchecked")
 public List<String> onTabComplete(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
  for(int i = args.length - 1; i >= 0; i--) {
   Method m = completers.get(name(label, args, i));
   if(m != null) {
    return (List<String>) call(m, new CommandArgs(sender, args, i));
   }
  }
  return null;
 }
 
 private static String name(String label, String[] args, int words) {
  String name = label.toLowerCase();
  for(int i = 0; i < words; i++) {
   name += "." + args[i].toLowerCase();
  }
  return name;
 }
 
 private Object call(Method m, CommandArgs args) {
  try {
   return m.invoke(owners.get(m), args);
  } catch (ReflectiveOperationException e) {
   throw new RuntimeException(e);
  }
 }
}
