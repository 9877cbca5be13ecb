// Stand-in for the helper library's item maker: builds an ItemStack carrying its name and enchantments.
package simple.brainsynder.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class ItemMaker {
	private final Material material;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private String name;

	public ItemMaker(Material material) {
		this.material = material;
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/** Sets the display name, with its '&' colour codes translated. */
	public void setName(String name) {
		this.name = ChatColor.translateAlternateColorCodes('&', name);
	}

	public ItemStack create() {
		ItemStack item = new ItemStack(material);
		item.enchantments.putAll(enchantments);
		item.displayName = name;
		return item;
	}
}
