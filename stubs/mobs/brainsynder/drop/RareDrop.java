// Stand-in for the mob plug-in's rare drop.
package mobs.brainsynder.drop;

import org.bukkit.inventory.ItemStack;

public class RareDrop implements IDrop {
	private final ItemStack item;

	public RareDrop(ItemStack item) {
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}
}
