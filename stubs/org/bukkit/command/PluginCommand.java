// Bukkit API stand-in: runs its executor, or its plugin's own onCommand when none is set.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {
	final JavaPlugin plugin;
	CommandExecutor executor;
	public PluginCommand(String name, JavaPlugin plugin){ super(name); this.plugin = plugin; }
	public void setExecutor(CommandExecutor executor){ this.executor = executor; }
	/**
	 * A false return sends no usage text here, unlike Bukkit.
	 */
	public boolean execute(CommandSender sender, String label, String[] args){ return (executor != null ? executor : plugin).onCommand(sender, this, label, args); }
}
