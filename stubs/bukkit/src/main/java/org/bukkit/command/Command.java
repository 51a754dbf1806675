// Stand-in for the Bukkit 1.8 API: a command with its plugin.yml texts.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {
	private final String name;
	private String description = "";
	private String usageMessage;
	private String permission;
	private List<String> aliases = new ArrayList<>();

	protected Command(String name) {
		this.name = name;
		this.usageMessage = "/" + name;
	}

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Command setDescription(String description) {
		this.description = description == null ? "" : description;
		return this;
	}

	public String getUsage() {
		return usageMessage;
	}

	public Command setUsage(String usage) {
		this.usageMessage = usage == null ? "" : usage;
		return this;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public Command setAliases(List<String> aliases) {
		this.aliases = aliases;
		return this;
	}

	/** Sends the refusal and returns false when the sender lacks the command's permission. */
	public boolean testPermission(CommandSender target) {
		// Bukkit sends a command's custom permission message when one is set; this stub always
		// sends the fixed text.
		if (permission == null || permission.isEmpty() || target.hasPermission(permission)) {
			return true;
		}
		target.sendMessage("\u00a7cI'm sorry, but you do not have permission to perform this command.");
		return false;
	}
}
