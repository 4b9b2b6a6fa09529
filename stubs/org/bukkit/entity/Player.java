// Bukkit API stand-in: an online player of the console.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender implements Entity, ProjectileSource {
	final PlayerInventory inventory = new PlayerInventory();
	public Player killer;
	public String sidebar;
	public Player(String name){ super(name); }
	public PlayerInventory getInventory(){ return inventory; }
	public Player getKiller(){ return killer; }
	/**
	 * Stores the board's text in sidebar instead of showing it.
	 */
	public void setScoreboard(Scoreboard board){ System.out.println("[" + getName() + "] " + (sidebar = board.toString().replaceAll("\u00a7.", ""))); }
}
