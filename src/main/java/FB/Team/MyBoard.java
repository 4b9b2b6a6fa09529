/*
 * Holds a plugin entry point that, on enable, registers itself for player-join events and writes
 * default MySQL settings into its config. On each join it rebuilds a sidebar scoreboard for every
 * online player. The scoreboard shows the kill and death counts that Stats reads from the shared
 * stats file.
 */
package FB.Team;

import commands.Stats;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class MyBoard extends JavaPlugin implements Listener{                     

    @Override 
    public void onEnable() {
        // Registering this instance as the listener is what lets onJoin receive PlayerJoinEvent.
        Bukkit.getPluginManager().registerEvents(this, this);
        // With copyDefaults(true), keys absent from config.yml are filled with the placeholder
        // values and saved, while values already present are kept.
        loadConfig();
    }

    public void onDisable() {
    }
    /**
     * Returning false for every command makes Bukkit answer with the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        return false;
    }

    @EventHandler
    public void onJoin (PlayerJoinEvent event) {
        // Every online player's board is rebuilt, not only the joiner's, and each player gets a
        // separate Scoreboard object.
        for (Player all : Bukkit.getOnlinePlayers()) {
            updateScoreboard(all);
        }
    }

    public void updateScoreboard (Player player)
    {
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        // A fresh board per call means the objective name is never registered twice on the same
        // board, which registerNewObjective would reject.
        Scoreboard board = manager.getNewScoreboard();
        Objective obj = board.registerNewObjective("dummy", "Kills");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        obj.setDisplayName(ChatColor.BLUE + "Scoreboard:" + ChatColor.RESET);
        // Sidebar lines are keyed by an offline-player entry whose name is the label text, so the
        // label shows beside the number; a name missing from the stats file reads as 0.
        Score killsScore = obj.getScore(Bukkit.getOfflinePlayer(ChatColor.GREEN + "Kills:" + ChatColor.AQUA));
        Score deathsScore = obj.getScore(Bukkit.getOfflinePlayer(ChatColor.GREEN + "Deaths:" + ChatColor.AQUA ));
        killsScore.setScore(Stats.getKills(player.getName()));
        deathsScore.setScore(Stats.getDeaths(player.getName()));
        player.setScoreboard(board);
        this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
            public void run()
            {

            }
        }, 60L);
    }  

    public void loadConfig(){
        getConfig().addDefault("Config.MySQL.Host", "FB");
        getConfig().addDefault("Config.MySQL.User", "FB");
        getConfig().addDefault("Config.MySQL.Password", "FB");
        getConfig().addDefault("Config.MySQL.DB", "FB");
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
