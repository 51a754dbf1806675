// Stand-in for the Bukkit 1.8 API: an online player; what the player would notice is printed.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

import standin.v1_8_R3.StandInServer;

public class Player extends HumanEntity implements CommandSender, OfflinePlayer {
	private final Set<String> permissions = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	private boolean allowFlight, flying;
	private float walkSpeed = 0.2F, flySpeed = 0.1F;
	private int foodLevel = 20, level;
	private float exp;
	private final Set<Player> hidden = new HashSet<>();
	private Scoreboard scoreboard;

	public Player(String name, Location location, Set<String> permissions) {
		super(name);
		this.location = location.clone();
		this.permissions.addAll(permissions);
	}

	public void sendMessage(String message) {
		StandInServer.print("[" + getName() + "] " + message);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendMessage("(title: " + title + " / " + subtitle + ", " + fadeIn + "/" + stay + "/" + fadeOut + " ticks)");
	}

	public void setPlayerListHeaderFooter(String header, String footer) {
		sendMessage("(tab header: " + header + " / footer: " + footer + ")");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("(sound " + sound + ")");
	}

	public boolean hasPermission(String name) {
		// A literal "*" grants every permission here; Bukkit's check has no such wildcard and, for
		// a permission not set on the player, uses its default, which may depend on operator
		// status.
		return permissions.contains("*") || permissions.contains(name);
	}

	public String getDisplayName() {
		return getName();
	}

	public boolean performCommand(String command) {
		return Bukkit.dispatchCommand(this, command);
	}

	public void kickPlayer(String message) {
		((StandInServer) Bukkit.getServer()).kick(this, message);
	}

	@Override
	public boolean teleport(Location location) {
		super.teleport(location);
		sendMessage("(teleported to " + location + ")");
		return true;
	}

	@Override
	public void openInventory(Inventory inventory) {
		closeInventory();
		super.openInventory(inventory);
		sendMessage("(opened " + inventory.getTitle() + ", " + inventory.getSize() + " slots)");
	}

	@Override
	public void closeInventory() {
		if (getOpenInventory() != null) {
			sendMessage("(closed " + getOpenInventory().getTitle() + ")");
			super.closeInventory();
		}
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		if (!flight) {
			flying = false;
		}
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		// Bukkit throws IllegalArgumentException when asked to fly while flight is not allowed;
		// this stub sets it anyway.
		flying = value;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	/**
	 * Bukkit rejects walk and fly speeds outside -1 to 1; these setters store any value.
	 */
	public void setWalkSpeed(float value) {
		walkSpeed = value;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float value) {
		flySpeed = value;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	/** The message as the other side reads it: its UTF strings when it holds only those. */
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		List<String> words = new ArrayList<>();
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
			while (in.available() > 0) {
				words.add(in.readUTF());
			}
		} catch (IOException e) {
			words = java.util.Collections.singletonList(message.length + " bytes");
		}
		sendMessage("(plugin message " + channel + ": " + String.join(" ", words) + ")");
	}

	public Scoreboard getScoreboard() {
		return scoreboard == null ? Bukkit.getScoreboardManager().getMainScoreboard() : scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	/** The stand-in's own: the state the console's look line prints. */
	public String describe() {
		return "at " + location + ", mode " + getGameMode() + ", flight " + allowFlight + ", flying " + flying + ", walk speed "
				+ walkSpeed + ", fly speed " + flySpeed + ", health " + getHealth() + ", effects " + getActivePotionEffects()
				+ (getScoreboard().describeSidebar() == null ? "" : ", scoreboard " + getScoreboard().describeSidebar());
	}
}
