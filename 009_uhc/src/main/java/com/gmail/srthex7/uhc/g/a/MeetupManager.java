/*
 * Runs the shrinking border as a chain of one-second timer tasks, one per phase. start schedules a
 * MeetupTask and stores it under the BorderTime key in the plugin's countdownTasks map, which
 * isRunning, stop and getTask read back. On its first tick each task builds bedrock walls for its
 * phase's radius and moves outsiders inside. Every tick refreshes scoreboards and counts down, and
 * at zero the next phase is started.
 */
package com.gmail.srthex7.uhc.g.a;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.config.Config;
import com.gmail.srthex7.uhc.f.BorderArea;
import com.gmail.srthex7.uhc.game.GameManager;
import com.gmail.srthex7.uhc.game.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class MeetupManager {
	
	public MeetupManager() {
		
	}
	
	public void start(int seconds, int phase) {
		MeetupTask task = new MeetupTask(seconds, phase);
		// First run comes after 20 ticks, then every 20 ticks, so there is one run per second at
		// the server's normal rate of 20 ticks per second.
		task.runTaskTimer(UHC.getInstance(), 20L, 20L);
		UHC.getInstance().countdownTasks.put("BorderTime", task);
	}
	
	public boolean isRunning() {
		// Only checks that an entry exists; stop cancels the task but leaves the entry, so this
		// stays true afterwards.
		if (UHC.getInstance().countdownTasks.get("BorderTime") != null) return true;
		return false;
	}
	
	public void stop() {
		if (isRunning()) UHC.getInstance().countdownTasks.get("BorderTime").cancel();
	}
	
	public static MeetupTask getTask() {
		return (MeetupTask) UHC.getInstance().countdownTasks.get("BorderTime");
	}
	
	public class MeetupTask extends BukkitRunnable {
		
		private int secondsLeft, phase, totalSeconds;
		private BorderArea border;
		private int wallsHeight = Config.wallsHeight;
		
		public MeetupTask(int seconds, int phase) {
			this.secondsLeft = seconds;
			this.phase = phase;
			this.totalSeconds = seconds;
			border = new BorderArea(Config.getCenterLocation(), sizeForPhase(phase), wallsHeight);
		}
		
		boolean setupPending = true;
		
		@Override
		public void run() {
			if (Config.getCenterLocation() == null) {
				System.err.println("[Meetup] Game no correct configurated!");
				cancel();
				return;
			}
			// Setup runs on the first tick rather than in the constructor, so walls and teleports
			// happen one second after start.
			if (setupPending) {
				buildBorderWalls();
				teleportOutsiders();
				setupPending = false;
			}
			for (Player alive : Bukkit.getOnlinePlayers()) {
				refreshPlayer(alive);
			}
			if (secondsLeft > 0) {
				// Alerts go out at 30 and 20 seconds and on every second from 10 down to 1, naming
				// the next phase's size.
				if (secondsLeft == 30 || secondsLeft == 20 || secondsLeft <= 10) {
					MessageUtil.broadcast(MessageUtil.replaceGamePlaceholders(
							Config.wallsAlertMessage(secondsLeft, sizeForPhase(phase + 1))));
				}
				secondsLeft--;
			} else {
				cancel();
				// Chains 300-second phases up to phase 4. Size 5 only appears in the alerts during
				// phase 4; the last task stays as the border's size and time.
				if (phase + 1 != 5) {
					UHC.getInstance().countdownTasks.remove("BorderTime");
					start(300, phase + 1);
					setupPending = true;
				}
			}
		}
		
		public int getSecondsLeft() {
			return secondsLeft;
		}
		
		/**
		 * The seconds left, in milliseconds.
		 */
		public long getTime() {
			return secondsLeft * 1000L;
		}
		
		private void refreshPlayer(Player player) {
			GameManager.updateScoreboard(player);
		}
		
		private void buildBorderWalls() {
			border.buildWalls();
		}
		
		public int getCurrentSize() {
			return sizeForPhase(phase);
		}
		
		/**
		 * Phases 1 to 5 give radii 125, 75, 50, 25 and 5, used by BorderArea as center ± radius;
		 * any other phase gives 256.
		 */
		public int sizeForPhase(int i) {
			if (i == 1) return 125;
			if (i == 2) return 75;
			if (i == 3) return 50;
			if (i == 4) return 25;
			if (i == 5) return 5;
			return 256;
		}
		
		public void teleportOutsiders() {
			// Covers every online player, not only alive ones.
			for (Player all : Bukkit.getOnlinePlayers())
				if (!border.containsPlayer(all))
					teleportInside(all);
		}
		
		public void teleportInside(Player player) {
			Location location = player.getLocation();
			Location center = Config.getCenterLocation();
			// Midpoint between the player and the center, halved again while it is still outside the
			// border. Player x 300 with center x 0 gives 150, and in a border of 75 then 75.
			// Integer division truncates toward zero.
			int x = (location.getBlockX() + center.getBlockX()) / 2;
			int z = (location.getBlockZ() + center.getBlockZ()) / 2;
			int y = center.getBlockY();
			
			Location tp1 = new Location(center.getWorld(), x, y, z);
			while (!border.containsLocation(tp1))
				tp1 = new Location(center.getWorld(), (tp1.getBlockX() + center.getBlockX()) / 2, y, (tp1.getBlockZ() + center.getBlockZ()) / 2);
			player.teleport(tp1);
			Location tp2 = player.getLocation();
			// Only the block at the player's feet is tested, rising two blocks per step until it
			// is air.
			while (tp2.getBlock().getType() != Material.AIR)
				tp2.add(0, 2, 0);
			player.teleport(tp2);
		}
	}
	
	public int sizeForPhase(int i) {
		if (i == 1) return 125;
		if (i == 2) return 75;
		if (i == 3) return 50;
		if (i == 4) return 25;
		if (i == 5) return 5;
		return 256;
	}
	
}
