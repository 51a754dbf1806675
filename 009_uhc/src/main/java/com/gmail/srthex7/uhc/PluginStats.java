/*
 * Read-only static helpers that fetch display values fresh on each call and cache nothing. They
 * read from the meetup task (border size, time left, elapsed time), the game manager, the plugin's
 * spectator list, the team manager and the player counter.
 */
package com.gmail.srthex7.uhc;

import com.gmail.srthex7.uhc.game.GameManager;
import com.gmail.srthex7.uhc.game.MessageUtil;
import com.gmail.srthex7.uhc.g.a.MeetupManager;
import com.gmail.srthex7.uhc.f.PlayerCounter;

import org.bukkit.entity.Player;

public class PluginStats {

    public static int getBorder() {
        return MeetupManager.getTask().getCurrentSize();
    }

    /**
     * The seconds left in the border phase, as mm:ss.
     */
    public static String getBorderTime() {
        return MessageUtil.formatMinutes(MeetupManager.getTask().getSecondsLeft());
    }

    public static String getFormattedTime() {
        return MessageUtil.formatSeconds(MeetupManager.getTask().getTime());
    }

    public static int getGameCount() {
        return GameManager.getAlivePlayerCount();
    }

    public static int getSpectatorCount() {
        return UHC.getInstance().spectators.size();
    }

    /**
     * Adds the two counts as read, so 8 alive players and 3 spectators give 11.
     */
    public static int getTotalCount() {
        return getGameCount() + getSpectatorCount();
    }

    public static String getTeamName(Player player) {
        return UHC.getInstance().teamManager.getTeamName(player);
    }

    public static int getCount(Player player) {
        return PlayerCounter.getCount(player);
    }
}
