// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Arrow implements Entity {
	final ProjectileSource shooter;
	public Arrow(ProjectileSource shooter){ this.shooter = shooter; }
	public ProjectileSource getShooter(){ return shooter; }
}
