/*
 * Cancels arrow damage when a player's arrow hits someone on the shooter's own team in the
 * plugin's player-to-team map.
 */
package listeners;

import FB.Team.Teams;

import enums.Team;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerDamage implements Listener {
	private Teams plugin;
	public PlayerDamage(Teams plugin){
		this.plugin = plugin;
	}

	@EventHandler
	public void onArrow(EntityDamageByEntityEvent e){
		if(e.getDamager() instanceof Arrow && ((Arrow) e.getDamager()).getShooter() instanceof Player){
			Team team = plugin.getPlayers().get(((Arrow) e.getDamager()).getShooter());
			// The null check stops two players with no team, who both map to null, from counting
			// as teammates.
			if(team != null && team == plugin.getPlayers().get(e.getEntity())){
				e.setCancelled(true);
			}
		}
	}
}
