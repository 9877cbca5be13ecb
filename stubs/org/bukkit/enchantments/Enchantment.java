// Stand-in for the Minecraft server's Enchantment: the names config.yml uses.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DURABILITY, FIRE_ASPECT, KNOCKBACK;

	/** Returns null for a name it doesn't hold. */
	public static Enchantment getByName(String name) {
		for (Enchantment enchantment : values()) {
			if (enchantment.name().equals(name)) {
				return enchantment;
			}
		}
		return null;
	}
}
