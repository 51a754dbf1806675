// Stand-in for the Bukkit 1.8 API: the loaded plug-ins and their event handlers, called in
// registration order for every event their parameter type accepts.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import standin.v1_8_R3.StandInServer;

public class PluginManager {
	private final List<Plugin> plugins = new ArrayList<>();
	private final List<Object[]> handlers = new ArrayList<>();

	/** The stand-in's own: a plug-in the server has loaded. */
	public void addPlugin(Plugin plugin) {
		plugins.add(plugin);
	}

	public Plugin getPlugin(String name) {
		for (Plugin p : plugins) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		return null;
	}

	public void enablePlugin(Plugin plugin) {
		if (!plugin.isEnabled()) {
			StandInServer.print("[INFO] [" + plugin.getName() + "] Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
			((JavaPlugin) plugin).setEnabled(true);
		}
	}

	/** onDisable, and the plug-in's listeners dropped. */
	public void disablePlugin(final Plugin plugin) {
		if (plugin.isEnabled()) {
			StandInServer.print("[INFO] [" + plugin.getName() + "] Disabling " + plugin.getName());
			((JavaPlugin) plugin).setEnabled(false);
		}
		handlers.removeIf(h -> h[2] == plugin);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			// Any single-parameter type is accepted here; Bukkit skips a handler whose parameter
			// is not an Event subclass.
			if (m.getAnnotation(EventHandler.class) == null || m.getParameterTypes().length != 1) {
				continue;
			}
			Class<?> type = m.getParameterTypes()[0];
			try {
				// Bukkit refuses an event class without its static getHandlerList().
				type.getMethod("getHandlerList");
			} catch (NoSuchMethodException e) {
				throw new IllegalStateException("Unable to find handler list for event " + type.getName()
						+ ". Static getHandlerList method required!");
			}
			handlers.add(new Object[] {listener, m, plugin});
		}
	}

	public void callEvent(Event event) {
		// Handlers run in registration order whatever their priority, and cancelled events still
		// reach ignoreCancelled handlers; Bukkit sorts by EventPriority and skips those.
		for (Object[] h : new ArrayList<>(handlers)) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isInstance(event)) {
				continue;
			}
			try {
				m.invoke(h[0], event);
			} catch (InvocationTargetException e) {
				((Plugin) h[2]).getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to "
						+ ((Plugin) h[2]).getName(), e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
