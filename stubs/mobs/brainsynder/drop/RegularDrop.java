// Stand-in for the mob plug-in's regular drop.
package mobs.brainsynder.drop;

import org.bukkit.inventory.ItemStack;

public class RegularDrop implements IDrop {
	private final ItemStack item;

	public RegularDrop(ItemStack item) {
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}
}
