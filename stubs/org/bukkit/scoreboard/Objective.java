// Bukkit API stand-in.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

public class Objective {
	String displayName;
	final List<Score> scores = new ArrayList<>();
	/**
	 * Ignored; Bukkit moves the objective into that slot.
	 */
	public void setDisplaySlot(DisplaySlot slot){}
	public void setDisplayName(String name){ displayName = name; }
	public Score getScore(OfflinePlayer entry){ Score score = new Score(entry.getName()); scores.add(score); return score; }
	public String toString(){ return displayName + " " + scores; }
}
