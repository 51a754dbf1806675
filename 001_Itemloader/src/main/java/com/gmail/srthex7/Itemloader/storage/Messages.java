package com.gmail.srthex7.Itemloader.storage;

import org.bukkit.ChatColor;

public class Messages {
 /**
  * Put before the plugin's chat messages.
  */
 public static String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "IMC" + ChatColor.DARK_GRAY + "] ";
}
