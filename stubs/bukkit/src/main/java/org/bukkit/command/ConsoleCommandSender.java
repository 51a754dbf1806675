// Stand-in for the Bukkit 1.8 API: the server console, which holds every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) {
		standin.v1_8_R3.StandInServer.print("[Console] " + message);
	}

	public void sendMessage(String[] messages) {
		for (String m : messages) {
			sendMessage(m);
		}
	}

	public String getName() {
		return "CONSOLE";
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public boolean isOp() {
		return true;
	}
}
