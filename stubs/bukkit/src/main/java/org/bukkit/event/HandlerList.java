// Stand-in for the Bukkit 1.8 API: the handler list each event class must expose through a static
// getHandlerList(); the stand-in's PluginManager keeps the handlers themselves.
package org.bukkit.event;

public class HandlerList {
}
