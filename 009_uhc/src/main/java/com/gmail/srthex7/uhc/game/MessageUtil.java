/*
 * Static helpers for chat text. They turn '&' color codes into Minecraft colors and fill
 * percent-delimited placeholders with player and game figures read from PluginStats and the meetup
 * manager. They also format durations and read a remote plain-text status. The methods can be
 * called in any order, and none keeps state between calls; the public color and prefix strings are
 * the only static data.
 */
package com.gmail.srthex7.uhc.game;

import com.gmail.srthex7.uhc.PluginStats;
import com.gmail.srthex7.uhc.UHC;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class MessageUtil {
	public static void broadcast(String s){
		Bukkit.broadcastMessage(translateColors(s));
	}

	public static String translateColors(String s){
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	/**
	 * Gives a value in [min, max] with both ends included: for min 3 and max 5, nextInt(3) yields
	 * 0 to 2, and adding 3 gives 3 to 5. If max is below min, the bound is not positive and
	 * nextInt throws IllegalArgumentException.
	 */
	public static int randomInt(int min, int max){
		Random r = new Random();
		return r.nextInt((max - min) + 1) + min;
	}

	public static String replacePlayerPlaceholders(String s, Player p){
		// Placeholders are replaced before the '&' translation, so any '&' codes inside the
		// inserted values, such as the team name, are also turned into colors.
		return ChatColor.translateAlternateColorCodes('&', s.replaceAll("%PLAYER%", p.getName()).replaceAll("%RANK%", PluginStats.getTeamName(p)).replaceAll("%KILLS%", PluginStats.getCount(p) + ""));
	}
	public static String replaceFullPlaceholders(String s, Player p){
		// %SPACE% becomes the first two characters of WHITE's string form, the section sign and
		// its code character, so it inserts a white color code.
		return ChatColor.translateAlternateColorCodes('&', s.replaceAll("%PLAYER%", p.getName()).replaceAll("%BTIME%", PluginStats.getBorderTime() + "").replaceAll("%RANK%", PluginStats.getTeamName(p)).replaceAll("%BLONG%", PluginStats.getBorder() + "").replaceAll("%ALIVES%", PluginStats.getGameCount() + "").replaceAll("%SPECTATORS%", PluginStats.getSpectatorCount() + "").replaceAll("%KILLS%", PluginStats.getCount(p) + "").replaceAll("%SPACE%", (ChatColor.WHITE + "").substring(0, 2)));
	}
	public static String replaceTimedPlaceholders(String s, Player p){
		// Like replaceFullPlaceholders, but border time and size are the first phase's rather than
		// live values.
		return ChatColor.translateAlternateColorCodes('&', s.replaceAll("%PLAYER%", p.getName()).replaceAll("%BTIME%", "05:00").replaceAll("%RANK%", PluginStats.getTeamName(p)).replaceAll("%BLONG%", UHC.getInstance().getMeetupManager().sizeForPhase(1) + "").replaceAll("%ALIVES%", PluginStats.getGameCount() + "").replaceAll("%SPECTATORS%", PluginStats.getSpectatorCount() + "").replaceAll("%KILLS%", PluginStats.getCount(p) + "").replaceAll("%SPACE%", (ChatColor.WHITE + "").substring(0, 2)));
	}
	/**
	 * Does the same as replaceFullPlaceholders without the player-specific tokens, so it needs no
	 * Player; %PLAYER%, %RANK% and %KILLS% stay in the text unchanged.
	 */
	public static String replaceGamePlaceholders(String s){
		return ChatColor.translateAlternateColorCodes('&', s.replaceAll("%BTIME%", PluginStats.getBorderTime() + "").replaceAll("%BLONG%", PluginStats.getBorder() + "").replaceAll("%ALIVES%", PluginStats.getGameCount() + "").replaceAll("%SPECTATORS%", PluginStats.getSpectatorCount() + "").replaceAll("%SPACE%", (ChatColor.WHITE + "").substring(0, 2)));
	}

	/**
	 * Ends with RESET, so text appended after the prefix starts with no color or format carried
	 * over.
	 */
	public static String meetupPrefix = ChatColor.DARK_GRAY + "[" + ChatColor.DARK_AQUA + "Meetup" + ChatColor.DARK_GRAY + "]" + " " + ChatColor.RESET;


	public static String stripColors(String s){
		return ChatColor.stripColor(s);
	}


	//Special characters
	public static String sectionSign = "§";
	//Colors
	public static String colorAqua = ChatColor.AQUA.toString();
	public static String colorMagic = ChatColor.MAGIC.toString();

	//Formats
	public static String formatBold = ChatColor.BOLD.toString();
	public static String formatStrikethrough = ChatColor.STRIKETHROUGH.toString();
	public static String formatUnderline = ChatColor.UNDERLINE.toString();
	public static String formatItalic = ChatColor.ITALIC.toString();

	//Colors
	public static String colorWhite = ChatColor.WHITE.toString();
	public static String colorBlack = ChatColor.BLACK.toString();
	public static String colorBlue = ChatColor.BLUE.toString();
	public static String colorDarkAqua = ChatColor.DARK_AQUA.toString();
	public static String colorDarkBlue = ChatColor.DARK_BLUE.toString();
	public static String colorDarkGray = ChatColor.DARK_GRAY.toString();
	public static String colorDarkGreen = ChatColor.DARK_GREEN.toString();
	public static String colorDarkPurple = ChatColor.DARK_PURPLE.toString();
	public static String colorDarkRed = ChatColor.DARK_RED.toString();
	public static String colorGold = ChatColor.GOLD.toString();
	public static String colorGray = ChatColor.GRAY.toString();
	public static String colorGreen = ChatColor.GREEN.toString();
	public static String colorLightPurple = ChatColor.LIGHT_PURPLE.toString();
	public static String colorRed = ChatColor.RED.toString();
	public static String colorYellow = ChatColor.YELLOW.toString();

	/**
	 * Formats time in milliseconds as seconds with one decimal place
	 */
	public static String formatSeconds(Long milliseconds){
		// For example, 1500 ms gives 1.5f and "1.5". The decimal separator follows the default
		// locale, and a null argument throws NullPointerException when it is unboxed.
		return String.format("%1$.1f", ((milliseconds + 0.0f) / 1000.0f));
	}

	/**
	 * Formats seconds into mm:ss
	 */
	public static String formatMinutes(int seconds){
		// 125 gives "02:05". Minutes are not wrapped into hours, so 3725 gives "62:05".
		return String.format("%02d:%02d", (seconds / 60), (seconds % 60));
	}

	/**
	 * Formats seconds into hh:mm:ss
	 */
	public static String formatHoursMinutes(int seconds) {
		// 3725 gives 3725/3600 = 1, (3725%3600)/60 = 2 and 3725%60 = 5, so "01:02:05".
		return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, (seconds % 60));
	}

	public static boolean isServerOpen() throws Exception{
		// True only when the whole fetched body, with its lines joined, equals exactly "Open".
		// Network and HTTP errors reach the caller as exceptions.
		if (fetchUrl("https://paste.example/raw/meetup-status").equals("Open")){
			return true;
		}
		return false;
	}

	public static String fetchUrl(String url) throws Exception{
		URL website = new URL(url);
		URLConnection connection = website.openConnection();
		BufferedReader in = new BufferedReader(
				new InputStreamReader(
						connection.getInputStream()));

		StringBuilder response = new StringBuilder();
		String inputLine;

		// readLine removes line terminators, so the lines are joined with no separator: a body of
		// "a\nb" gives "ab".
		while ((inputLine = in.readLine()) != null) 
			response.append(inputLine);

		in.close();

		return response.toString();
	}
}
