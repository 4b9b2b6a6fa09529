// Bukkit API stand-in: clear() empties storage, not armour, as on 1.8.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	final ItemStack[] armour = new ItemStack[4];
	final List<ItemStack> storage = new ArrayList<>();
	public void setHelmet(ItemStack item){ armour[0] = item; }
	public void setChestplate(ItemStack item){ armour[1] = item; }
	public void setLeggings(ItemStack item){ armour[2] = item; }
	public void setBoots(ItemStack item){ armour[3] = item; }
	/**
	 * Appends items without merging stacks or limiting slots, unlike Bukkit.
	 */
	public void addItem(ItemStack... items){ storage.addAll(Arrays.asList(items)); }
	public void clear(){ storage.clear(); }
	public String toString(){ return Arrays.toString(armour) + " " + storage; }
}
