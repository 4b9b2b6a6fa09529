// Bukkit API stand-in: prints and keeps each message, without colours.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	final String name;
	boolean op;
	public CommandSender(String name){ this.name = name; }
	public String getName(){ return name; }
	public void setOp(boolean op){ this.op = op; }
	/**
	 * Only ops pass; Bukkit also grants permissions that default to true.
	 */
	public boolean hasPermission(String permission){ return op; }
	public void sendMessage(String message){
		String plain = message.replaceAll("\u00a7.", "");
		messages.add(plain);
		System.out.println("[" + name + "] " + plain);
	}
}
