// Stand-in for the helper library's leather armour maker: adds a colour and lore lines.
package simple.brainsynder.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class LeatherArmorMaker extends ItemMaker {
	private final List<String> lore = new ArrayList<>();
	private Color color;

	public LeatherArmorMaker(Material material) {
		super(material);
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void addLoreLine(String line) {
		lore.add(line);
	}

	@Override
	public ItemStack create() {
		ItemStack item = super.create();
		item.color = color;
		item.lore.addAll(lore);
		return item;
	}
}
