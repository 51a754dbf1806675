/*
 * Keeps a per-player count and reserve in two static maps, where a player with no entry reads as
 * 0.
 */
package com.gmail.srthex7.uhc.f;

import com.gmail.srthex7.uhc.UHC;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class PlayerCounter {
	
	private final UHC plugin;
	
	private static HashMap<Player, Integer> counts;
	private static HashMap<Player, Integer> reserves;

	/**
	 * Each construction replaces both static maps, so the static methods need one instance built
	 * first and any later instance drops every stored value.
	 */
	public PlayerCounter(UHC plugin) {
		this.plugin = plugin;
		counts = new HashMap<Player, Integer>();
		reserves = new HashMap<Player, Integer>();
	}

	public static int getCount(Player player) {
		if (!counts.containsKey(player))
			return 0;
		return counts.get(player);
	}

	public static int getReserve(Player player) {
		if (!reserves.containsKey(player))
			return 0;
		return reserves.get(player);
	}

	public static void addReserve(Player player, int value) {
		reserves.put(player, getReserve(player) + value);
	}

	public static void removeReserve(Player player, int value) {
		// Reserves never go below zero: reserve 3 minus 5 stores 0.
		if (getReserve(player) - value < 0) {
			reserves.put(player, 0);
		} else {
			reserves.put(player, getReserve(player) - value);
		}
	}

	public static HashMap<Player, Integer> getCounts() {
		return counts;
	}

	public static HashMap<Player, Integer> getReserves() {
		return reserves;
	}
}
