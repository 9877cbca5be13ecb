// Stand-in for the helper library's skull maker: a player head with its owner and texture, kept as given.
package simple.brainsynder.api;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SkullMaker extends ItemMaker {
	private String skullOwner, texture;

	public SkullMaker() {
		super(Material.SKULL_ITEM);
	}

	public void setSkullOwner(String skullOwner) {
		this.skullOwner = skullOwner;
	}

	/** Sets the head's texture: the base64 value it is given. */
	public void setOwner(String texture) {
		this.texture = texture;
	}

	@Override
	public ItemStack create() {
		ItemStack item = super.create();
		item.skullOwner = skullOwner;
		item.texture = texture;
		return item;
	}
}
