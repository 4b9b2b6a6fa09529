// Bukkit API stand-in.
package org.bukkit;

public enum Material { IRON_BOOTS, IRON_LEGGINGS, IRON_CHESTPLATE, IRON_SWORD, BOW, ARROW, WOOL }
