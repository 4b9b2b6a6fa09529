// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {
	final Player entity;
	public PlayerDeathEvent(Player entity){ this.entity = entity; }
	public Player getEntity(){ return entity; }
}
