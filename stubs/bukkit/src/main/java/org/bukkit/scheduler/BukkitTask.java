// Stand-in for the Bukkit 1.8 API: a task the scheduler runs when ticks pass.
package org.bukkit.scheduler;

public class BukkitTask {
	private final int id;
	final Runnable task;
	long nextRun;
	final long period;
	boolean cancelled;

	BukkitTask(int id, Runnable task, long nextRun, long period) {
		this.id = id;
		this.task = task;
		this.nextRun = nextRun;
		this.period = period;
	}

	public int getTaskId() {
		return id;
	}

	public void cancel() {
		cancelled = true;
	}
}
