// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin implements CommandExecutor {
	public String name;
	FileConfiguration config;
	public void onEnable(){}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }
	public Server getServer(){ return Bukkit.getServer(); }
	/**
	 * Returns a command of any plugin; Bukkit returns null for a command this plugin does not own.
	 */
	public PluginCommand getCommand(String name){ return getServer().getPluginCommand(name); }
	public FileConfiguration getConfig(){ return config != null ? config : (config = YamlConfiguration.loadConfiguration(file())); }
	public void saveConfig(){
		try{
			getConfig().save(file());
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	private File file(){ return new File("plugins/" + name, "config.yml"); }
}
