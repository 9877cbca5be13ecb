// Stand-in for the Minecraft server's PotionEffectType: the effect the mobs use.
package org.bukkit.potion;

public enum PotionEffectType {
	INCREASE_DAMAGE
}
