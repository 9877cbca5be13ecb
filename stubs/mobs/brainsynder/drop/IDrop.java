// Stand-in for the mob plug-in's drop: an item a mob drops.
package mobs.brainsynder.drop;

import org.bukkit.inventory.ItemStack;

public interface IDrop {
	ItemStack getItem();
}
