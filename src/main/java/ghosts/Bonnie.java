/*
 * Defines the mob Bonnie through IMob, with purple leather armour and player hurt and death
 * sounds. Health, Damge, Follow-Range, Speed, Is-Baby, the held item and the dropped item are all
 * read from the "Bonnie" config section on each call. getDrops combines a configured, enchanted
 * item with the head from getHelmet. The ambient sound, onDamage and perTick add nothing.
 */
package ghosts;

import java.util.ArrayList;
import java.util.List;

import mobs.brainsynder.drop.IDrop;
import mobs.brainsynder.drop.RareDrop;
import mobs.brainsynder.drop.RegularDrop;
import mobs.brainsynder.mobs.BaseType;
import mobs.brainsynder.mobs.IMob;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

import simple.brainsynder.api.ItemMaker;
import simple.brainsynder.api.LeatherArmorMaker;
import simple.brainsynder.api.SkullMaker;
import simple.brainsynder.utils.SoundMaker;

public class Bonnie implements IMob {
/**
 * This field must be set by the constructor before any getter that reads the "Bonnie" section is
 * called.
 */
public Main plugin;
	
	public Bonnie(Main pl) {
		this.plugin = pl;
	}
	
	@Override
	public SoundMaker getAmbianceSound() {
		// Returns null instead of a sound, unlike the death and hurt sounds below.
		return null;
	}

	@Override
	public ItemStack getBoots() {
		LeatherArmorMaker boots = new LeatherArmorMaker(Material.LEATHER_BOOTS);
		boots.setColor(Color.PURPLE);
		return boots.create();
	}

	@Override
	public ItemStack getChestPlate() {
		LeatherArmorMaker chest = new LeatherArmorMaker(Material.LEATHER_CHESTPLATE);
		chest.setColor(Color.PURPLE);
		return chest.create();
	}

	@Override
	public double getDamage() {
		// The key is "Damge" exactly as spelled here. The int from the config is widened to the
		// double return type.
		return (plugin.getConfig().getConfigurationSection("Bonnie").getInt("Damge"));
	}

	@Override
	public SoundMaker getDeathSound() {
		return SoundMaker.ENTITY_PLAYER_DEATH;
	}

	@Override
	public IDrop[] getDrops() {
		List<Enchantment> enchants = new ArrayList<>();
	    List<Integer> levels = new ArrayList<>();
	    // Entries have the form ENCHANTMENT:LEVEL; the level defaults to 1
	    for (String s : plugin.getConfig().getConfigurationSection("Bonnie").getStringList("Item-Enchantments")) {
	      String[] value = s.split(":");
	      Enchantment e = Enchantment.getByName(value[0]);
	      // Names that Enchantment.getByName does not know are skipped. The level is added under
	      // the same condition, so the two lists stay index-aligned for the loop that applies
	      // them.
	      if (e != null) {
	        enchants.add(e);
	      }
	      int lvl = 1;
	      if (value.length > 1) {
	        // A non-numeric level such as "SHARPNESS:two" leaves lvl at 1 instead of failing.
	        try {
	          lvl = Integer.parseInt(value[1]);
	        } catch (NumberFormatException nfe) {
	        }
	      }
	      if (e != null) {
	        levels.add(lvl);
	      }
	    }
	    ItemMaker drop = new ItemMaker(Material.getMaterial(plugin.getConfig().getConfigurationSection("Bonnie").getString("Drop-Item").toUpperCase()));
	    // For example, with "DAMAGE_ALL:2" and "BAD:5", only DAMAGE_ALL at level 2 is applied.
	    for (int i = 0; i < enchants.size(); i++) {
	    	drop.enchant(enchants.get(i), levels.get(i));
	    }
	    drop.setName(plugin.getConfig().getConfigurationSection("Bonnie").getString("Item-Name"));
		// The second entry reuses getHelmet, so the rare drop is the same head the mob wears.
		return new IDrop[] {
	    	      new RegularDrop(drop.create()),
	    	      new RareDrop(getHelmet()) };
	}

	@Override
	public double getHealth() {
		return (plugin.getConfig().getConfigurationSection("Bonnie").getInt("Health"));
	}

	@Override
	public ItemStack getHelmet() {
		SkullMaker head = new SkullMaker();
		head.setSkullOwner(getName());
		// The head's display name is "&fBonnie's Head", and setOwner receives a fixed encoded
		// texture value.
		head.setName("&f"+getName()+"'s Head");
		head.setOwner("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMmYzZmFjYTNkMTNlNmVjMzczZDdhMjhkYWI4OTU5ZmMyYjdjY2NlNWZiNjE3YjFjNTYzYWFkYmIwMzkzMiJ9fX0=");
		return head.create();
	}

	@Override
	public SoundMaker getHurtSound() {
		return SoundMaker.ENTITY_PLAYER_HURT;
	}

	@Override
	public ItemStack getLeggings() {
		LeatherArmorMaker legs = new LeatherArmorMaker(Material.LEATHER_LEGGINGS);
		legs.setColor(Color.PURPLE);
		return legs.create();
	}

	@Override
	public ItemStack getMainHand() {
		// The Held-Item value is upper-cased so it matches Material constant names whatever its
		// case in the config.
		return new ItemStack(Material.getMaterial(plugin.getConfig().getConfigurationSection("Bonnie").getString("Held-Item").toUpperCase()));
	}

	@Override
	public String getName() {
		return "Bonnie";
	}

	@Override
	public ItemStack getOffHand() {
		return new ItemStack(Material.AIR);
	}

	@Override
	public double getRange() {
		return (plugin.getConfig().getConfigurationSection("Bonnie").getInt("Follow-Range"));
	}

	@Override
	public double getSpeed() {
		// Speed is the only numeric stat read as a double. The others are ints widened on return.
		return (plugin.getConfig().getConfigurationSection("Bonnie").getDouble("Speed"));
	}

	@Override
	public BaseType getType() {
		return BaseType.HOSTILE;
	}

	@Override
	public boolean isSmall() {
		return (plugin.getConfig().getConfigurationSection("Bonnie").getBoolean("Is-Baby"));
	}

	@Override
	public boolean isVanished() {
		return false;
	}

	/**
	 * This method and perTick are empty, so Bonnie shows no effect when damaged or on each tick.
	 */
	@Override
	public void onDamage(LivingEntity entity) {
		
	}

	@Override
	public void perTick(LivingEntity entity) {
		
	}

	@Override
	public boolean useStand() {
		return true;
	}

}
