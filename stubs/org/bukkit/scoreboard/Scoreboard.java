// Bukkit API stand-in.
package org.bukkit.scoreboard;

public class Scoreboard {
	Objective objective;
	/**
	 * A reused name replaces it; Bukkit throws.
	 */
	public Objective registerNewObjective(String name, String criteria){ return objective = new Objective(); }
	public String toString(){ return String.valueOf(objective); }
}
