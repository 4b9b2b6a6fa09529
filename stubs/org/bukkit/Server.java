// Bukkit API stand-in; main is the server console: it enables the plugins given, then plays one action a line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	static final Map<String, Player> players = new LinkedHashMap<>();
	static final Map<String, PluginCommand> commands = new HashMap<>();
	static final PluginManager pluginManager = new PluginManager();
	static final CommandSender console = new CommandSender("CONSOLE");
	static final BukkitScheduler scheduler = new BukkitScheduler();
	/**
	 * Matches the exact name only; Bukkit's getPlayer also matches a name prefix.
	 */
	public Player getPlayer(String name){ return players.get(name); }
	public PluginCommand getPluginCommand(String name){ return commands.get(name); }
	public BukkitScheduler getScheduler(){ return scheduler; }

	public static void main(String[] args) throws Exception {
		for(String path : args) enable(new File(path));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) handle(line);
	}

	// path: a plugin jar, or a folder with a plugin.yml
	@SuppressWarnings("unchecked")
	public static JavaPlugin enable(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[]{path.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.name = (String) yml.get("name");
		for(String name : ((Map<String, Object>) yml.getOrDefault("commands", new HashMap<>())).keySet()) commands.put(name, new PluginCommand(name, plugin));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Runs queued tasks before each line whatever their delay, while Bukkit waits the given number
	 * of ticks.
	 */
	public static void handle(String line){
		while(!scheduler.tasks.isEmpty()) scheduler.tasks.remove(0).run();
		String[] w = line.trim().split(" +");
		try{
			Player p = players.get(w[1]);
			switch(w[0]){
			case "join": players.put(w[1], p = new Player(w[1])); pluginManager.callEvent(new PlayerJoinEvent(p)); break;
			case "quit": pluginManager.callEvent(new PlayerQuitEvent(p)); players.remove(w[1]); break;
			case "op": p.setOp(true); break;
			case "inv": console.sendMessage(w[1] + " " + p.getInventory()); break;
			case "die": p.killer = w.length > 2 ? players.get(w[2]) : null; pluginManager.callEvent(new PlayerDeathEvent(p)); break;
			case "hit":
			case "shoot":
				EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(w[0].equals("hit") ? p : new Arrow(p), players.get(w[2]));
				pluginManager.callEvent(e);
				console.sendMessage(line + ": damage " + (e.isCancelled() ? "cancelled" : "went through"));
				break;
			default:
				// The command's boolean result is dropped, so a false result sends no usage text
				// as Bukkit would.
				commands.get(w[1].substring(1)).execute(w[0].equals("console") ? console : players.get(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
