/*
 * Enables the Teams plugin and a second plugin folder on the stub server once, then drives both
 * with console lines and checks what players and the console received and what was saved. Every
 * test ends by quitting all online players, but console messages and saved stats outlive each
 * test, so stat checks read current values from Stats instead of assuming zero.
 */
package FB.Team;

import static org.bukkit.Server.handle;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import commands.Stats;

import enums.Team;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class TeamsTest {
	static Teams teams;
	/**
	 * This list grows across all tests, so checks use its last entry or contains.
	 */
	static List<String> console = Bukkit.getConsoleSender().messages;

	@BeforeAll
	static void enable() throws Exception {
		// The cast holds only if the main class named in that folder's plugin.yml is Teams.
		teams = (Teams) Server.enable(new File("target/classes"));
		Server.enable(new File("src/main/MyBoard"));
	}

	@AfterEach
	void quitAll(){
		// Iterates a copy because each quit removes the player from the map behind
		// getOnlinePlayers, which would otherwise throw ConcurrentModificationException.
		for(Player p : new ArrayList<>(Bukkit.getOnlinePlayers())) handle("quit " + p.getName());
	}

	static Player join(String name){
		handle("join " + name);
		// Gives null if the join line failed, since handle prints exceptions rather than throwing
		// them.
		return Bukkit.getServer().getPlayer(name);
	}

	static String last(List<String> messages){
		// On an empty list, get(-1) throws IndexOutOfBoundsException.
		return messages.get(messages.size() - 1);
	}

	@Test
	void startEnablesTeamsFromItsPluginYml(){
		assertTrue(console.contains("Teams plugin has been ENABLED!"));
	}

	@Test
	void teamJoinsAndKits(){
		Player alice = join("Alice");
		handle("Alice /team blue");
		assertEquals("You joined blue team!", last(alice.messages));
		assertEquals(Team.BLUE, teams.getPlayers().get(alice));
		handle("Alice /team red");
		assertEquals(Team.RED, teams.getPlayers().get(alice));
		handle("inv Alice");
		// The first list is armour from helmet to boots and the second is storage; one of each kit
		// item shows that switching from blue to red replaced the kit instead of adding a second
		// one.
		assertEquals("Alice [1 WOOL:14, 1 IRON_CHESTPLATE, 1 IRON_LEGGINGS, 1 IRON_BOOTS] [1 IRON_SWORD, 1 BOW, 25 ARROW]", last(console));
	}

	@Test
	void teamHelpInfoAndWrongUsage(){
		Player alice = join("Alice");
		handle("Alice /team help");
		assertTrue(alice.messages.contains("/report -> Report a player."));
		handle("Alice /team info");
		assertTrue(alice.messages.contains("Version: 3.7"));
		for(String line : Arrays.asList("Alice /team", "Alice /team green")){
			handle(line);
			assertEquals("Wrong usage! /team help", last(alice.messages));
		}
		handle("console /team blue");
		assertEquals("You can't use this command!", last(console));
	}

	@Test
	void friendlyFireIsCancelledOnlyWithinATeam(){
		// Alice and Bob end up on blue, Carl on red, and Dan and Eve on no team.
		for(String line : Arrays.asList("join Alice", "join Bob", "join Carl", "join Dan", "join Eve", "Alice /team blue", "Bob /team blue", "Carl /team red")) handle(line);
		for(String line : Arrays.asList("hit Alice Bob", "shoot Bob Alice", "hit Carl Alice", "shoot Alice Carl", "hit Dan Eve", "shoot Dan Eve")){
			handle(line);
			// Only the two Alice and Bob lines are cancelled: each line with Carl mixes teams, and
			// in Dan against Eve both sides look up null, so those go through.
			assertEquals(line + ": damage " + (line.contains("Carl") || line.contains("Dan") ? "went through" : "cancelled"), last(console));
		}
	}

	@Test
	void deathCountsAndIsSaved(){
		Player alice = join("Alice");
		join("Bob");
		int deaths = Stats.getDeaths("Bob"), kills = Stats.getKills("Alice");
		handle("die Bob Alice");
		// Bob dies once to Alice and once with no killer, so his deaths rise by two, Alice's kills
		// by one, and only the first death sends a killed message.
		handle("die Bob");
		assertEquals("Bob was killed by Alice", last(alice.messages));
		assertEquals(1, alice.messages.stream().filter(m -> m.contains("killed")).count());
		assertEquals(kills + 1, (int) Stats.getKills("Alice"));
		assertEquals(deaths + 2, YamlConfiguration.loadConfiguration(Teams.file).getInt("Bob.Deaths"));
	}

	@Test
	void myStatsShowsOwnNumbers(){
		Player alice = join("Alice");
		handle("Alice /mystats");
		// Index 0 holds a message sent before the command, so the three stats lines sit at indexes
		// 1 to 3.
		assertEquals(Arrays.asList("Your stats:", "Kills: " + Stats.getKills("Alice"), "Deaths: " + Stats.getDeaths("Alice")), alice.messages.subList(1, 4));
	}

	@Test
	void reportGoesToStaff(){
		Player alice = join("Alice"), bob = join("Bob"), carl = join("Carl");
		handle("Bob /report");
		assertEquals("/report (player) (reason)", last(bob.messages));
		handle("Bob /report Zoe spam");
		assertEquals("Player could not be found", last(bob.messages));
		handle("Bob /report Alice");
		assertEquals("Please write a message!", last(bob.messages));
		handle("op Carl");
		handle("Bob /report Alice spam and hacks now");
		// Carl gets the report only after op, because the stub's hasPermission is true just for
		// ops; Alice is not an op, so her last message is still Carl's join.
		assertEquals("<Bob reported Alice reason: spam and hacks now", last(carl.messages));
		assertEquals("[+] Carl", last(alice.messages));
		handle("Bob /report Alice spam and hacks now again");
		// Five arguments, the name plus four words, pass; six are refused.
		assertEquals("To many words! a maximum of 5!", last(bob.messages));
	}

	@Test
	void joinAndQuitAreBroadcast(){
		Player alice = join("Alice");
		join("Bob");
		assertEquals("[+] Bob", last(alice.messages));
		handle("quit Bob");
		assertEquals("[-] Bob", last(alice.messages));
	}

	@Test
	void statsAreKeptByNameAndListed(){
		// Kills go 5, 7, 6 and deaths go 3, 5, 1.
		Stats.setKills("Zed", 5);
		Stats.addKills("Zed", 2);
		Stats.removeKills("Zed", 1);
		Stats.setDeaths("Zed", 3);
		Stats.addDeaths("Zed", 2);
		Stats.removeDeaths("Zed", 4);
		assertEquals(6, YamlConfiguration.loadConfiguration(Teams.file).getInt("Zed.Kills"));
		assertEquals(1, (int) Stats.getDeaths("Zed"));
		Stats.setKills("Ann", 5);
		List<String> top = Stats.getTopList();
		// getTopList strings keep their colour codes because they never pass through sendMessage,
		// which strips them.
		String zed = "\u00a73Zed \u00a77: \u00a73\u00a7lKills: \u00a7e6 \u00a73\u00a7lDeaths: \u00a7e1";
		assertTrue(top.contains(zed));
		// Zed, with 6 kills, must come before Ann, with 5.
		assertTrue(top.indexOf(zed) < top.indexOf("\u00a73Ann \u00a77: \u00a73\u00a7lKills: \u00a7e5 \u00a73\u00a7lDeaths: \u00a7e0"));
	}

	@Test
	void myBoardSavesConfigAndShowsEachPlayerTheirStats() throws Exception {
		// The comparison is byte for byte, so key order and block indentation in the saved YAML
		// matter.
		assertEquals("Config:\n  MySQL:\n    Host: FB\n    User: FB\n    Password: FB\n    DB: FB\n", new String(Files.readAllBytes(Paths.get("plugins/MyBoard/config.yml"))));
		Player bob = join("Bob");
		join("Alice");
		handle("die Bob Alice");
		// Alice quits and rejoins after her kill, and then both sidebars must match the current
		// numbers from Stats.
		handle("quit Alice");
		Player alice = join("Alice");
		for(Player p : Arrays.asList(alice, bob)) assertEquals("Scoreboard: [Kills: " + Stats.getKills(p.getName()) + ", Deaths: " + Stats.getDeaths(p.getName()) + "]", p.sidebar);
	}
}
