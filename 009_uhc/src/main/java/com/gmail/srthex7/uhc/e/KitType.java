/*
 * Game modes offered in the vote, each with a display name and lore taken from Config and an icon
 * material. Lookups by name compare against the display name with its colour codes removed, and a
 * new ItemStack is made for the icon on each call.
 */
package com.gmail.srthex7.uhc.e;

import com.gmail.srthex7.uhc.config.Config;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * The game modes the vote chooses among, named in Lang.yml GAMEMODES.
 */
public enum KitType {
	/**
	 * The Config values are read once, when the enum class is first initialised, so Config must be
	 * loaded before KitType is first used; later changes to those fields are not seen here.
	 */
	NONE(Config.noneModeName, Config.noneModeLore, Material.GLASS),
	CAÑA(Config.noFishRodName, Config.noFishRodLore, Material.FISHING_ROD),
	MECH(Config.noFlintAndSteelName, Config.noFlintAndSteelLore, Material.FLINT_AND_STEEL),
	BOW(Config.noBowName, Config.noBowLore, Material.BOW),
	TNT(Config.deathTntName, Config.deathTntLore, Material.TNT);
	
	private String displayName;
	private ArrayList<String> lore;
	private Material icon;
	
	KitType(String displayName, ArrayList<String> lore, Material icon) {
		this.displayName = displayName;
		this.lore = lore;
		this.icon = icon;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	/**
	 * The display name without colours, as the vote menu click reads it.
	 */
	public String getName() {
		// For example, a display name coloured with a green code and reading "No Bow" gives "No
		// Bow".
		return ChatColor.stripColor(displayName);
	}
	
	public ArrayList<String> getLore() {
		return lore;
	}
	
	public ItemStack getIcon() {
		// Each call returns a new one-item stack, so callers can change it without affecting other
		// callers.
		return new ItemStack(icon);
	}
	
	public static KitType[] getTypes() {
		// values() returns a fresh copy of the array on each call, as getValues below does too.
		return values();
	}
	
	public static KitType[] getValues() {
		return values();
	}
	
	public static ArrayList<String> getNames() {
		ArrayList<String> names = new ArrayList<String>();
		for (KitType type : values()) {
			names.add(type.getName());
		}
		return names;
	}
	
	public static KitType fromName(String name) {
		for (KitType type : values()) {
			// The match is exact and case-sensitive against the name with colours removed; if two
			// stripped names were equal, the first in declaration order would win.
			if (type.getName().equals(name)) return type;
		}
		// No match gives null, so callers must handle an unknown name.
		return null;
	}
}
