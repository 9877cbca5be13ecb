/*
 * Defines a hostile mob for the IMob interface: purple leather armour, a player-skull helmet,
 * player hurt and death sounds, and stats and items read from the "PurpleGuy" config section.
 * Getters look the config up on each call rather than caching values, so the plugin reference is
 * the only shared state. getDrops builds an enchanted configured item and pairs it with the helmet
 * from getHelmet as a rare drop.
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

public class PurpleGuy implements IMob
{
	/**
	 * Source of the config that every stat and item getter reads from.
	 */
	public Main plugin;
	public PurpleGuy(Main pl)
	{
		plugin = pl;
	}

	@Override
	public SoundMaker getAmbianceSound() {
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
        // The value is read with getInt and then widened to double, so fractional config values
        // are not kept. The same applies to health and range.
        return plugin.getConfig().getConfigurationSection("PurpleGuy").getInt("Damge");
	}

	@Override
	public SoundMaker getDeathSound() {
        return SoundMaker.ENTITY_PLAYER_DEATH;
    }

	@Override
	public IDrop[] getDrops() {
        List<Enchantment> enchants = new ArrayList<Enchantment>();
        List<Integer> levels = new ArrayList<Integer>();
        // Entries take the form NAME:LEVEL. "DAMAGE_ALL:3" gives level 3, while "DAMAGE_ALL" or
        // "DAMAGE_ALL:x" gives level 1 because the parse failure is swallowed. An entry whose name
        // getByName does not recognise adds to neither list.
        for(String s : plugin.getConfig().getConfigurationSection("PurpleGuy").getStringList("Item-Enchantments"))
        {
            String[] value = s.split(":");
            Enchantment e = Enchantment.getByName(value[0]);
            if(e != null) enchants.add(e);
            int lvl = 1;
            if(value.length > 1)
            {
                try{
                    lvl = Integer.parseInt(value[1]);
                }catch(NumberFormatException er){}
            }
            // keep levels aligned with the enchantments that were found
            if(e != null) levels.add(lvl);
        }

        // The configured name is upper-cased before lookup, so "diamond_sword" matches
        // DIAMOND_SWORD.
        ItemMaker drop = new ItemMaker(Material.getMaterial(plugin.getConfig().getConfigurationSection("PurpleGuy").getString("Drop-Item").toUpperCase()));
        // Pairing by index works only because enchants and levels always grow together.
        for(int i = 0; i < enchants.size(); i++)
        {
            drop.enchant(enchants.get(i), levels.get(i));
        }
        drop.setName(plugin.getConfig().getConfigurationSection("PurpleGuy").getString("Item-Name"));

        // The first element is the configured item and the second is the same skull that getHelmet
        // returns, wrapped as a rare drop.
        return new IDrop[]{new RegularDrop(drop.create()), new RareDrop(getHelmet())};

    }

	@Override
	public double getHealth() {
        return plugin.getConfig().getConfigurationSection("PurpleGuy").getInt("Health");
	}

    @Override
    public ItemStack getHelmet() {
        SkullMaker head = new SkullMaker();
        // Owner and display name both come from getName, giving "&fPurpleGuy's Head".
        head.setSkullOwner(getName());
        head.setName("&f"+getName()+"'s Head");
        // The fixed string is passed to setOwner in addition to the skull owner set above.
        head.setOwner("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzM1MWQ2NTkyNzFmZGY2NGQ1Yzc0ZmFjMjhkYzhmNzNkYzI2ZTU3MmZhZmY5MTM3ZmE1MjgwM2Y4YmE3MmUifX19");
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
        // Uses the same upper-case lookup as the drop item, with the "Held-Item" key.
        return new ItemStack(Material.getMaterial(plugin.getConfig().getConfigurationSection("PurpleGuy").getString("Held-Item").toUpperCase()));
    }

	@Override
	public String getName() {
        return "PurpleGuy";
	}

	@Override
	public ItemStack getOffHand() {
        return new ItemStack(Material.AIR);
	}

	@Override
	public double getRange() {
        return plugin.getConfig().getConfigurationSection("PurpleGuy").getInt("Follow-Range");
	}

	@Override
	public double getSpeed() {
        // Read with getDouble, so unlike damage, health and range, a fractional speed keeps its
        // fraction.
        return plugin.getConfig().getConfigurationSection("PurpleGuy").getDouble("Speed");
	}

	@Override
	public boolean isSmall() {
        return plugin.getConfig().getConfigurationSection("PurpleGuy").getBoolean("Is-Baby");
	}

	@Override
	public boolean isVanished() {
		return false;
	}

	@Override
	public void onDamage(LivingEntity entity) {

	}

	@Override
	public void perTick(LivingEntity entity) {

	}

	@Override
	public boolean useStand() {
		// Returns true unconditionally.
		return true;
	}

	@Override
	public BaseType getType() {
		return BaseType.HOSTILE;
	}

}
