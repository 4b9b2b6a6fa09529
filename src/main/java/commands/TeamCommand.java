/*
 * Runs /team for players only. "blue" and "red" move the sender into that team in the plugin's
 * shared map, then give a wool hat and reset the inventory to a fixed iron kit. "help" and "info"
 * only print text, and any other input gets a usage hint.
 */
package commands;

import FB.Team.Teams;

import enums.Team;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class TeamCommand implements CommandExecutor {
	/**
	 * Kept to reach the plugin's shared player-to-team map through getPlayers.
	 */
	private Teams plugin;
	public TeamCommand(Teams plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Non-player senders such as the console get a refusal and nothing else.
		if(sender instanceof Player){
			Player p = (Player) sender;
			// Only the first argument is read, and any further ones are ignored.
			if(args.length >= 1){
				String team = args[0];
				if(team.equalsIgnoreCase("blue")){
					if(plugin.getPlayers().containsKey(p)){ 
						plugin.getPlayers().remove(p);
					}
					p.sendMessage(ChatColor.GRAY + "You joined " + ChatColor.BLUE + team + ChatColor.GRAY +
							" team!" );

					// valueOf needs an enum constant equal to the upper-cased input, so "Blue" and
					// "blue" both map to BLUE.
					plugin.getPlayers().put(p, Team.valueOf(team.toUpperCase()));
					// The hat is set before the inventory is cleared, and the armour pieces and
					// items are added after the clear.
					this.addHat(p, "blue");
					p.getInventory().clear();
					p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
					p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
					p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
					// Sword, bow and 25 arrows go into the first free slots.
					p.getInventory().addItem(new ItemStack(Material.IRON_SWORD, 1));
					p.getInventory().addItem(new ItemStack(Material.BOW, 1));
					p.getInventory().addItem(new ItemStack(Material.ARROW, 25));
					// Returning false after a successful join makes Bukkit also send the command's
					// usage text.
					return false;
				}else if (team.equalsIgnoreCase("red")){
					if(plugin.getPlayers().containsKey(p)){	
						plugin.getPlayers().remove(p);
					}
					p.sendMessage(ChatColor.GRAY+ "You joined " + ChatColor.RED + team + ChatColor.GRAY +
							" team!" );

					plugin.getPlayers().put(p, Team.valueOf(team.toUpperCase()));
					this.addHat(p, "red");
					p.getInventory().clear();
					p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
					p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
					p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
					p.getInventory().addItem(new ItemStack(Material.IRON_SWORD, 1));
					p.getInventory().addItem(new ItemStack(Material.BOW, 1));
					p.getInventory().addItem(new ItemStack(Material.ARROW, 25));
					return false;
				}else if (team.equalsIgnoreCase("help")){
					p.sendMessage(ChatColor.BLACK + "----------(" + ChatColor.BLUE + "Teams Help" + ChatColor.BLACK +")----------");
					p.sendMessage(ChatColor.GOLD + "/team blue" + ChatColor.BLACK + " -> " + ChatColor.RED + ChatColor.ITALIC + "Join Blue Team.");
					p.sendMessage(ChatColor.GOLD + "/team red" + ChatColor.BLACK + " -> " + ChatColor.RED + ChatColor.ITALIC + "Join Red Team.");
					p.sendMessage(ChatColor.GOLD + "/team info" + ChatColor.BLACK + " -> " + ChatColor.RED + ChatColor.ITALIC + "Plugin info.");
					p.sendMessage(ChatColor.GOLD + "/mystats" + ChatColor.BLACK + " -> " + ChatColor.RED + ChatColor.ITALIC + "View Your Stats.");
					p.sendMessage(ChatColor.GOLD + "/report" + ChatColor.BLACK + " -> " + ChatColor.RED + ChatColor.ITALIC + "Report a player.");
					p.sendMessage(ChatColor.BLACK + "----------(" + ChatColor.BLUE + "Teams Help" + ChatColor.BLACK +")----------");
					return false;
				}else if (team.equalsIgnoreCase("info")){
					p.sendMessage(ChatColor.BLACK + "----------(" + ChatColor.BLUE + "Teams Plugin Info" + ChatColor.BLACK +")----------");
					p.sendMessage(ChatColor.AQUA + "Version: " + ChatColor.GRAY + "3.7");
					p.sendMessage(ChatColor.AQUA + "Author: " + ChatColor.GRAY + "PluginDev");
					p.sendMessage(ChatColor.AQUA + "Looking to add: " + ChatColor.GRAY + "Going to add a stats scoreboard");
					p.sendMessage(ChatColor.BLACK + "----------(" + ChatColor.BLUE + "Teams Plugin Info" + ChatColor.BLACK +")----------");
					return false;
				}

			}
			// Reached with no arguments or an unrecognised first one; the true return below keeps
			// Bukkit from adding its own usage text.
			p.sendMessage(ChatColor.GRAY + "Wrong usage! /team help");

		}else{
			sender.sendMessage(ChatColor.RED + "You can't use this command!");
			return true;
		}

		return true;
	}
	/**
	 * Picks the wool helmet by team name, with data value 11 for "blue" and 14 for "red"; any
	 * other string leaves the helmet untouched.
	 */
	private void addHat(Player p, String team){
		if(team.equalsIgnoreCase("blue")){
			p.getInventory().setHelmet(new ItemStack(Material.WOOL, 1, (short) 11));
		}else if(team.equalsIgnoreCase("red")){
			p.getInventory().setHelmet(new ItemStack(Material.WOOL, 1, (short) 14));
		}

	}
}
