// Stand-in for the Minecraft server's Material: the armour, head and the names config.yml uses.
package org.bukkit;

public enum Material {
	AIR, LEATHER_BOOTS, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, SKULL_ITEM,
	DIAMOND_SWORD, IRON_SWORD, IRON_AXE, BLAZE_ROD, STICK, SUGAR, CAKE;

	/** Returns null for a name it doesn't hold. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
