// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only some of Bukkit's codes.
	 */
	BLACK('0'), DARK_AQUA('3'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), ITALIC('o'), RESET('r');
	final char code;
	ChatColor(char code){ this.code = code; }
	public String toString(){ return "\u00a7" + code; }
}
