/*
 * Passes title and tab-list header/footer requests on to the Player's own methods, reordering the
 * title arguments to match them.
 */
package com.gmail.srthex7.joinmanager.Utils;

import org.bukkit.entity.Player;

public class TitleAPI {
	
	/**
	 * Times are in ticks; a null for any of the three Integers throws NullPointerException when it
	 * is unboxed.
	 */
	public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}
	
	public static void sendTabTitle(Player player, String header, String footer) {
		player.setPlayerListHeaderFooter(header, footer);
	}
}
