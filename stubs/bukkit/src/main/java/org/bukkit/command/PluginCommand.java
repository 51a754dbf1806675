// Stand-in for the Bukkit 1.8 API: a plugin.yml command; its plug-in is the default executor, and
// false from the executor sends the usage.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;
	private TabCompleter completer;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
		this.executor = (CommandExecutor) owner;
	}

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		if (!testPermission(sender)) {
			return true;
		}
		// Unlike Bukkit, there is no check that the plug-in is enabled and no wrapping of executor
		// exceptions in a CommandException.
		boolean handled = executor.onCommand(sender, this, commandLabel, args);
		if (!handled && getUsage().length() > 0) {
			for (String line : getUsage().replace("<command>", commandLabel).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return handled;
	}

	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		TabCompleter c = completer != null ? completer : owner instanceof TabCompleter ? (TabCompleter) owner : null;
		return c == null ? null : c.onTabComplete(sender, this, alias, args);
	}

	public Plugin getPlugin() {
		return owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor == null ? (CommandExecutor) owner : executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

}
