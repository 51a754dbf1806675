// Stand-in for the Bukkit 1.8 API: tasks run only when ticks pass (the console's tick line).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<>();
	private long currentTick;
	private int nextId = 1;

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask t = new BukkitTask(nextId++, task, currentTick + Math.max(1, delay), period);
		tasks.add(t);
		return t;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return runTaskTimer(plugin, task, delay, period).getTaskId();
	}

	public void cancelTask(int taskId) {
		for (BukkitTask t : tasks) {
			if (t.getTaskId() == taskId) {
				t.cancel();
			}
		}
	}

	/** The stand-in's own: one tick passes and the tasks due run. */
	public void tick() {
		currentTick++;
		for (BukkitTask t : new ArrayList<>(tasks)) {
			if (t.cancelled || t.nextRun > currentTick) {
				continue;
			}
			try {
				t.task.run();
			} catch (Throwable e) {
				// As a server: logged, and the ticks go on.
				Bukkit.getLogger().log(Level.SEVERE, "Task #" + t.getTaskId() + " generated an exception", e);
			}
			if (t.period > 0 && !t.cancelled) {
				t.nextRun = currentTick + t.period;
			} else {
				t.cancelled = true;
			}
		}
		tasks.removeIf(t -> t.cancelled);
	}
}
