// Stand-in for the Minecraft server's Color: the colours the mobs' armour and lore use.
package org.bukkit;

public enum Color {
	RED, PURPLE, YELLOW, AQUA, MAROON, WHITE, BLUE, GREEN, ORANGE
}
