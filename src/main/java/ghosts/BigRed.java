/*
 * Defines the mob Bonnie through IMob, which other code reads through getters. Its numbers and its
 * dropped item come from the "BigRed" configuration section, and they are looked up again on every
 * call rather than cached. The red leather armour, the sounds and the particle effects are fixed
 * in code. getDrops pairs an enchanted, named item built from the config with this mob's own head,
 * and getHelmet supplies that head.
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
import simple.brainsynder.api.ParticleMaker;
import simple.brainsynder.api.SkullMaker;
import simple.brainsynder.utils.SoundMaker;

public class BigRed implements IMob {
/**
 * Every config-backed getter reads through this field, so the constructor must set it before any
 * of them runs.
 */
public Main plugin;
	
	public BigRed(Main pl) {
		this.plugin = pl;
	}
	
	@Override
	public SoundMaker getAmbianceSound() {
		return SoundMaker.ENTITY_BLAZE_AMBIENT;
	}

	@Override
	public ItemStack getBoots() {
		LeatherArmorMaker boots = new LeatherArmorMaker(Material.LEATHER_BOOTS);
		boots.setColor(Color.RED);
		return boots.create();
	}

	@Override
	public ItemStack getChestPlate() {
		LeatherArmorMaker chest = new LeatherArmorMaker(Material.LEATHER_CHESTPLATE);
		chest.setColor(Color.RED);
		return chest.create();
	}

	@Override
	public double getDamage() {
		// The value is read under the key spelled "Damge", so the config file must use that exact
		// spelling. The stored int is widened to double.
		return (plugin.getConfig().getConfigurationSection("BigRed").getInt("Damge"));
	}

	@Override
	public SoundMaker getDeathSound() {
		return SoundMaker.ENTITY_BLAZE_DEATH;
	}

	@Override
	public IDrop[] getDrops() {
		List<Enchantment> enchants = new ArrayList<>();
	    List<Integer> levels = new ArrayList<>();
	    // Entries have the form ENCHANTMENT:LEVEL; the level defaults to 1
	    for (String s : plugin.getConfig().getConfigurationSection("BigRed").getStringList("Item-Enchantments")) {
	      String[] value = s.split(":");
	      Enchantment e = Enchantment.getByName(value[0]);
	      // An unknown enchantment name yields null and the whole entry is skipped. The add below
	      // uses the same check, so enchants and levels stay the same length and index i in one
	      // pairs with index i in the other.
	      if (e != null) {
	        enchants.add(e);
	      }
	      int lvl = 1;
	      if (value.length > 1) {
	        // A level that is not a number keeps the default 1, so "DURABILITY:x" gives level 1.
	        try {
	          lvl = Integer.parseInt(value[1]);
	        } catch (NumberFormatException nfe) {
	        }
	      }
	      if (e != null) {
	        levels.add(lvl);
	      }
	    }
	    ItemMaker drop = new ItemMaker(Material.getMaterial(plugin.getConfig().getConfigurationSection("BigRed").getString("Drop-Item").toUpperCase()));
	    // For example, the entries "DAMAGE_ALL:3", "FOO:2" and "DURABILITY" produce enchants
	    // [DAMAGE_ALL, DURABILITY] and levels [3, 1]. Each enchantment is then applied with its
	    // matching level.
	    for (int i = 0; i < enchants.size(); i++) {
	    	drop.enchant(enchants.get(i), levels.get(i));
	    }
	    drop.setName(plugin.getConfig().getConfigurationSection("BigRed").getString("Item-Name"));
		// The configured item is the regular drop, and the same head that getHelmet builds is the
		// rare drop.
		return new IDrop[] {
	    	      new RegularDrop(drop.create()),
	    	      new RareDrop(getHelmet()) };
	}

	@Override
	public double getHealth() {
		return (plugin.getConfig().getConfigurationSection("BigRed").getInt("Health"));
	}

	@Override
	public ItemStack getHelmet() {
		SkullMaker head = new SkullMaker();
		// The skull is tied to the mob's name, and the display name becomes "&fBigRed's Head". The
		// fixed encoded texture value passed to setOwner gives the head its look.
		head.setSkullOwner(getName());
		head.setName("&f"+getName()+"'s Head");
		head.setOwner("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOWRhMzkyNjllZjQ1ZjgyNWVjNjFiYjRmOGFhMDliZDNjZjA3OTk2ZmI2ZmFjMzM4YTZlOTFkNjY5OWFlNDI1In19fQ==");
		return head.create();
	}

	@Override
	public SoundMaker getHurtSound() {
		return SoundMaker.ENTITY_BLAZE_HURT;
	}

	@Override
	public ItemStack getLeggings() {
		LeatherArmorMaker legs = new LeatherArmorMaker(Material.LEATHER_LEGGINGS);
		legs.setColor(Color.RED);
		return legs.create();
	}

	@Override
	public ItemStack getMainHand() {
		// The name is upper-cased before the Material lookup, so a config value such as
		// "blaze_rod" resolves like "BLAZE_ROD".
		return new ItemStack(Material.getMaterial(plugin.getConfig().getConfigurationSection("BigRed").getString("Held-Item").toUpperCase()));
	}

	@Override
	public String getName() {
		return "BigRed";
	}

	@Override
	public ItemStack getOffHand() {
		// AIR leaves the off-hand empty.
		return new ItemStack(Material.AIR);
	}

	@Override
	public double getRange() {
		return (plugin.getConfig().getConfigurationSection("BigRed").getInt("Follow-Range"));
	}

	@Override
	public double getSpeed() {
		// Speed is read as a double, so fractional values are kept. Health, Damge and Follow-Range
		// are read as ints.
		return (plugin.getConfig().getConfigurationSection("BigRed").getDouble("Speed"));
	}

	@Override
	public BaseType getType() {
		return BaseType.HOSTILE;
	}

	@Override
	public boolean isSmall() {
		return (plugin.getConfig().getConfigurationSection("BigRed").getBoolean("Is-Baby"));
	}

	@Override
	public boolean isVanished() {
		return false;
	}

	@Override
	public void onDamage(LivingEntity entity) {
		// Each hit builds a fresh REDSTONE particle effect and sends it to the entity's current
		// location.
		ParticleMaker hurt = new ParticleMaker(ParticleMaker.Particle.REDSTONE, 5, 1.0D, 1.0D, 1.0D);
		hurt.sendToLocation(entity.getLocation());
	}

	@Override
	public void perTick(LivingEntity entity) {
		// Runs on every tick, building a new FLAME effect each time and sending it to wherever the
		// entity is now.
		ParticleMaker flame = new ParticleMaker(ParticleMaker.Particle.FLAME, 5, 0.1D, 10.0D, 0.1D);
		flame.sendToLocation(entity.getLocation());
	}

	@Override
	public boolean useStand() {
		return true;
	}

}
