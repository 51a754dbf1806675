// Stand-in for the Bukkit 1.8 API: every event names its HandlerList.
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();

	public String getEventName() {
		return getClass().getSimpleName();
	}
}
