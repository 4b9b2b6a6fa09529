// Bukkit API stand-in: static access to the one server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	static final Server server = new Server();
	public static Server getServer(){ return server; }
	public static PluginManager getPluginManager(){ return Server.pluginManager; }
	/**
	 * Returns a new manager on every call, where Bukkit returns the server's single manager.
	 */
	public static ScoreboardManager getScoreboardManager(){ return new ScoreboardManager(); }
	public static CommandSender getConsoleSender(){ return Server.console; }
	public static Collection<? extends Player> getOnlinePlayers(){ return Server.players.values(); }
	public static OfflinePlayer getOfflinePlayer(String name){ return new OfflinePlayer(name); }
	public static void broadcastMessage(String message){ broadcast(message, null); }
	public static void broadcast(String message, String permission){
		for(Player p : getOnlinePlayers()) if(permission == null || p.hasPermission(permission)) p.sendMessage(message);
		Server.console.sendMessage(message);
	}
}
