/*
 * Cancels direct damage when the damager and the damaged entity share a team in the plugin's
 * player-to-team map.
 */
package listeners;

import FB.Team.Teams;

import enums.Team;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerHit implements Listener {
	private Teams plugin;
	public PlayerHit(Teams plugin){
		this.plugin = plugin;
	}

	@EventHandler
	public void onHit(EntityDamageByEntityEvent e){
		Team team = plugin.getPlayers().get(e.getDamager());
		// Entities with no team both give null, so null is never treated as a shared team.
		if(team != null && team == plugin.getPlayers().get(e.getEntity())){
			e.setCancelled(true);
		}
	}
}
