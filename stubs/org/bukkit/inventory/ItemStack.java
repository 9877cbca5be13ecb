// Stand-in for the Minecraft server's ItemStack: holds its material and what the item makers set on it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	public final Material type;
	public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	public final List<String> lore = new ArrayList<>();
	public String displayName, skullOwner, texture;
	public Color color;

	public ItemStack(Material type) {
		this.type = type;
	}
}
