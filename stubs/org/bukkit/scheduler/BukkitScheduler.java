// Bukkit API stand-in: a delayed task runs when the next console line comes.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	public final List<Runnable> tasks = new ArrayList<>();
	/**
	 * Delay ignored, unlike Bukkit's tick wait.
	 */
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){ tasks.add(task); return tasks.size(); }
}
