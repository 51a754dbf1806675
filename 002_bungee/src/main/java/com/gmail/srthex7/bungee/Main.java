/*
 * When the plugin is enabled, it prints a startup line and registers the private message command
 * as "msg" with the proxy's plugin manager.
 */
package com.gmail.srthex7.bungee;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
	public void onEnable() {
		System.out.println("MSGBungeeCord");
		registercmd();
	}

	private void registercmd() {
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new CMD("msg"));
	}
}
