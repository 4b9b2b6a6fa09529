/*
 * Keeps per-player kill and death counts in the shared Teams.cfg under "<name>.Kills" and
 * "<name>.Deaths". Every setter saves the whole file at once. The top list ranks all top-level
 * names by kills.
 */
package commands;

import FB.Team.Teams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Stats {

	public static void setKills(String name, int amount){
		Teams.cfg.set(name + ".Kills", amount);
		Teams.saveFile();
	}

	public static void addKills(String name, int amount){
		// Read-modify-write: a missing entry reads 0, so a first addKills(name, 3) stores 3.
		Teams.cfg.set(name + ".Kills", getKills(name) + amount);
		Teams.saveFile();
	}

	public static void removeKills(String name, int amount){
		Teams.cfg.set(name + ".Kills", getKills(name) - amount);
		Teams.saveFile();
	}

	public static Integer getKills(String name){
		// getInt yields 0 when the path is absent, so unknown players count as zero.
		return Teams.cfg.getInt(name + ".Kills");
	}
	public static void setDeaths(String name, int amount){
		Teams.cfg.set(name + ".Deaths", amount);
		Teams.saveFile();
	}

	public static void addDeaths(String name, int amount){
		Teams.cfg.set(name + ".Deaths", getDeaths(name) + amount);
		Teams.saveFile();
	}

	public static void removeDeaths(String name, int amount){
		Teams.cfg.set(name + ".Deaths", getDeaths(name) - amount);
		Teams.saveFile();
	}

	public static Integer getDeaths(String name){
		return Teams.cfg.getInt(name + ".Deaths");
	}

	public static List<String> getTopList(){
		List<String> list = new ArrayList<String>();
		// Only top-level keys are taken, which the setters make player names.
		List<String> names = new ArrayList<String>(Teams.cfg.getKeys(false));
		// Comparing b against a sorts descending, so names with 5 and 9 kills come out 9 first.
		Collections.sort(names, (a, b) -> getKills(b).compareTo(getKills(a)));

		for(String name : names){
			list.add("\u00a73" + name + " \u00a77: \u00a73\u00a7lKills: \u00a7e" + getKills(name) + " \u00a73\u00a7lDeaths: \u00a7e" + getDeaths(name));
		}
		return list;
	}
}
