/*
 * Handles a private message command on the proxy. It checks the argument count, refuses messages
 * to oneself and looks up the target among connected players, then joins the rest of the arguments
 * into one whisper line sent to both target and sender.
 */
package com.gmail.srthex7.bungee;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Command;

public class CMD extends Command {

	public CMD(String name) {
		super(name);

	}
	String PlayerNoOnline = ChatColor.RED + "El jugador no se encuentra conectado.";
	String AutoPrivateMessage = ChatColor.RED + "No puedes enviarte un mensaje.";
	String NoDirectionPlayer = ChatColor.RED + "Utilice: /msg <nombre> <mensaje>";
	String MsgEnviado = "";
	public void execute(CommandSender sender, String[] args) {
		// A target name plus at least one word of text is required, so fewer than two arguments
		// shows usage.
		if (args.length == 0 || args.length == 1) {
			sender.sendMessage(NoDirectionPlayer);
			return;
		}
		
		if (args[0].equalsIgnoreCase(sender.getName())) {
			sender.sendMessage(AutoPrivateMessage);
			return;
		}
		
		if (ProxyServer.getInstance().getPlayer(args[0]) == null) {
			sender.sendMessage(PlayerNoOnline);
			return;
		}
		String msg = "";
		// Each word gets a trailing space, so "hola amigo" becomes "hola amigo " with one extra
		// space.
		for (int i = 1; i < args.length; i++)
			msg = msg + args[i] + " ";
		
		String message = ChatColor.DARK_GREEN + "[Susurro] " + ChatColor.GREEN + sender.getName() + ChatColor.DARK_GRAY
				+ ": " + ChatColor.GRAY + msg;
	
		ProxyServer.getInstance().getPlayer(args[0]).sendMessage(message);
		sender.sendMessage(message);
		return;

	}

}
