// Bukkit API stand-in.
package org.bukkit.scoreboard;

public class Score {
	final String entry;
	int score;
	Score(String entry){ this.entry = entry; }
	public void setScore(int score){ this.score = score; }
	public String toString(){ return entry + " " + score; }
}
