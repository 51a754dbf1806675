package com.gmail.srthex7.joinmanager.Utils;

import org.bukkit.entity.Player;

public class TitleAPI {
	
	/**
	 * Bukkit 1.8's sendTitle takes no times: the title shows with the default ones, and fadeIn,
	 * stay and fadeOut go unused.
	 */
	public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		player.sendTitle(title, subtitle);
	}
	
	public static void sendTabTitle(Player player, String header, String footer) {
		player.setPlayerListHeaderFooter(header, footer);
	}
}
