/*
 * Bukkit event handlers that record kills and deaths per player name through Stats and broadcast
 * coloured chat lines for player kills, joins and quits. Handlers fire only once an instance is
 * registered with Bukkit's plugin manager.
 */
package listeners;

import commands.Stats;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listeners implements Listener {
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player entity = e.getEntity();
		Player killer = e.getEntity().getKiller();
		
		// Counted before the killer check so non-player deaths still add a death.
		Stats.addDeaths(entity.getName(), 1);
		
		// Deaths not caused by a player (falling, lava, mobs) have no killer
		if (killer == null) {
			return;
		}
		
		Stats.addKills(killer.getName(), 1);
		
		// Reached only when a player made the kill, so other deaths stay silent.
		Bukkit.broadcastMessage(ChatColor.GOLD + entity.getName() + ChatColor.RED + " was killed by " + ChatColor.GOLD + killer.getName());
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		Bukkit.broadcastMessage(ChatColor.BLACK + "[" + ChatColor.DARK_PURPLE + "+" + ChatColor.BLACK + "]" + " " + ChatColor.YELLOW + p.getName());
	}
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		Bukkit.broadcastMessage(ChatColor.BLACK + "[" + ChatColor.DARK_RED + "-" + ChatColor.BLACK + "]" + " " + ChatColor.YELLOW + p.getName());
	}	
}
