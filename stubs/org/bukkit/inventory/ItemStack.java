// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	final Material type;
	final int amount;
	final short data;
	public ItemStack(Material type){ this(type, 1); }
	public ItemStack(Material type, int amount){ this(type, amount, (short) 0); }
	public ItemStack(Material type, int amount, short data){ this.type = type; this.amount = amount; this.data = data; }
	/**
	 * Gives 25 ARROW, unlike Bukkit's ItemStack{...} text.
	 */
	public String toString(){ return amount + " " + type + (data == 0 ? "" : ":" + data); }
}
