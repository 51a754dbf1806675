/*
 * Supplies shared strings: the config and per-player YAML paths under the plugin's data folder, a
 * colored chat prefix, and ten node names Seed.Authority1 to Seed.Authority10.
 */
package com.gmail.srthex7.seed.Utils;

import com.gmail.srthex7.seed.Seed;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Chat {

	private final Seed plugin;

	public Chat(Seed pl) {
		this.plugin = pl;
	}
	
	/**
	 * Computed once per Chat instance through Seed.getInstance(), which must be set before
	 * construction.
	 */
	public String config = Seed.getInstance().getDataFolder() + "/config.yml";
	
	public String PLAYER_DATA(Player player) {
		// For player name Foo this gives <dataFolder>/Foo.yml; the name is used unchanged.
		return Seed.getInstance().getDataFolder() + "/" + player.getName() + ".yml";
	}
	
	public String Prefix() {
		// The trailing RESET stops the prefix colors from carrying into the text appended after
		// it.
		return ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "The Seed" + ChatColor.DARK_GRAY + "] " + ChatColor.RESET;
	}
	public String Authority1 = "Seed.Authority1";
	public String Authority2 = "Seed.Authority2";
	public String Authority3 = "Seed.Authority3";
	public String Authority4 = "Seed.Authority4";
	public String Authority5 = "Seed.Authority5";
	public String Authority6 = "Seed.Authority6";
	public String Authority7 = "Seed.Authority7";
	public String Authority8 = "Seed.Authority8";
	public String Authority9 = "Seed.Authority9";
	public String Authority10 = "Seed.Authority10";

}
