/*
 * Holds the plugin entry point that owns the in-memory player-to-team map and the static stats
 * file shared with Stats. On enable it registers listeners, then creates the map, then binds the
 * team command to a TeamCommand that holds this instance to reach the map. It also answers
 * /mystats and /report directly. The stats file is loaded once when the class is initialised, and
 * every write goes through saveFile.
 */
package FB.Team;

import commands.Stats;
import commands.TeamCommand;

import enums.Team;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import listeners.Listeners;
import listeners.PlayerDamage;
import listeners.PlayerHit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Teams extends JavaPlugin{

	/**
	 * Created in onEnable and filled or changed only through getPlayers by TeamCommand; keys are
	 * live Player objects.
	 */
	private Map<Player, Team> players;
	static FileConfiguration config;
	public static String prefix = "§5Stats §7| §3";
	public static File file = new File("plugins/Stats", "Stats.yml");
	/**
	 * Loaded once at class initialisation; if Stats.yml does not exist yet, this yields an empty
	 * configuration that the first save creates.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	/**
	 * Writes the whole in-memory configuration back to disk; an IOException is printed and
	 * swallowed, so callers carry on with the in-memory values.
	 */
	public static void saveFile() {
		try {
			cfg.save(file);
			} catch (IOException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onEnable() {
		PluginManager pm = Bukkit.getPluginManager();
		registerEvents(pm);
		super.onEnable();
		// The map must exist before registerCommands, because TeamCommand reads it through
		// getPlayers on each /team.
		players = new HashMap<Player, Team>();
		registerCommands();
		registerListeners();


	}
	private void registerEvents(PluginManager pm){
		pm.registerEvents(new Listeners(), this);
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "---------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.BLUE + "Teams plugin has been " + ChatColor.GREEN + "ENABLED!");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "Plugin made by: PluginDev");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "---------------------------");
	}
	private void registerCommands(){
		// getCommand returns the entry declared in plugin.yml for "team".
		this.getCommand("team").setExecutor(new TeamCommand(this));
	}
	private void registerListeners(){
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerDamage(this), this);
		pm.registerEvents(new PlayerHit(this), this);
	}
	public Map<Player, Team> getPlayers(){
		return players;
	}
	/**
	 * Handles commands that have no executor of their own, here mystats and report, and always
	 * returns true so Bukkit never adds usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("mystats")){
			p.sendMessage("§aYour stats:");
			p.sendMessage("§6Kills: §d" + Stats.getKills(p.getName()));
			p.sendMessage("§6Deaths: §d" + Stats.getDeaths(p.getName()));

		}

		// args[0] names an online target and args[1] to args[4] form the reason joined by spaces;
		// for example "/report Steve spam bot" has three args and broadcasts the reason "spam
		// bot".
		if(cmd.getName().equalsIgnoreCase("report")){
			if(args.length == 0){ 
				p.sendMessage(ChatColor.DARK_AQUA + "/report (player) (reason)");
				return true;
			}	
			// Resolves the name only against players currently online, giving null when none
			// matches.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				p.sendMessage(ChatColor.DARK_AQUA + "Player could not be found");
				return true;
			}
			if(args.length == 1){
				sender.sendMessage(ChatColor.RED + "Please write a message!");
				return true;
			}
			if(args.length == 2){
				// Bukkit.broadcast with a permission delivers the message only to holders of
				// "ffa.report.get".
				Bukkit.broadcast(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1], "ffa.report.get");
			}
			if(args.length == 3){
				Bukkit.broadcast(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1] + " " + args[2], "ffa.report.get");
			}
			if(args.length == 4){
				Bukkit.broadcast(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1] + " " + args[2] + " " + args[3], "ffa.report.get");
			}
			if(args.length == 5){
				Bukkit.broadcast(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1] + " " + args[2] + " " + args[3] + " " + args[4], "ffa.report.get");
			}
			// More than five args sends only this refusal, and nothing is broadcast.
			if(args.length > 5){
				p.sendMessage(ChatColor.RED + "To many words! a maximum of 5!");
			}
		}

		return true;
	}
}
