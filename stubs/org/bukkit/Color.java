// Stand-in for the Minecraft server's Color: the colours of the mobs' armour.
package org.bukkit;

public enum Color {
	RED, PURPLE, YELLOW, AQUA, MAROON, WHITE, BLUE
}
