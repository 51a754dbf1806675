// Stand-in for the Bukkit 1.8 API: a task the scheduler runs when ticks pass.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitTask {
	private final int id;
	private final Plugin owner;
	final Runnable task;
	long nextRun;
	final long period;
	boolean cancelled;

	BukkitTask(int id, Plugin owner, Runnable task, long nextRun, long period) {
		this.id = id;
		this.owner = owner;
		this.task = task;
		this.nextRun = nextRun;
		this.period = period;
	}

	public int getTaskId() {
		return id;
	}

	public Plugin getOwner() {
		return owner;
	}

	public void cancel() {
		cancelled = true;
	}
}
