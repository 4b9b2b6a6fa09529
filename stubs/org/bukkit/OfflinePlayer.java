// Bukkit API stand-in.
package org.bukkit;

public class OfflinePlayer {
	final String name;
	public OfflinePlayer(String name){ this.name = name; }
	public String getName(){ return name; }
}
