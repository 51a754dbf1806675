/*
 * Reports whether a player holds the meetup join-bypass or operator permission node, using
 * Bukkit's hasPermission.
 */
package com.gmail.srthex7.uhc.game;

import org.bukkit.entity.Player;

public class Permissions {

	public static boolean hasJoinBypass(Player p){
		if (p.hasPermission("meetup.joinbypass")){
			return true;
		}
		return false;
	}
	public static boolean isOperator(Player p){
		if (p.hasPermission("meetup.operator")){
			return true;
		}
		return false;
	}
}
