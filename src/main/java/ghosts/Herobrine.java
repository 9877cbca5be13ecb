/*
 * Builds the hostile mob registered as "Herobrine". Its iron golem sounds, blue and aqua leather
 * armor and custom skull are fixed, while its stats, held item and drop item come from the
 * "Herobrine" config section on each call. Unlike the other mobs, perTick re-applies a short
 * strength effect, so the buff lasts only while the framework keeps calling that hook. getDrops
 * pairs a configured, enchanted item with the skull from getHelmet.
 */
package ghosts;

import java.util.ArrayList;
import java.util.List;

import mobs.brainsynder.drop.IDrop;
import mobs.brainsynder.drop.RareDrop;
import mobs.brainsynder.drop.RegularDrop;
import mobs.brainsynder.mobs.BaseType;
import mobs.brainsynder.mobs.IMob;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import simple.brainsynder.api.ItemMaker;
import simple.brainsynder.api.LeatherArmorMaker;
import simple.brainsynder.api.SkullMaker;
import simple.brainsynder.utils.SoundMaker;

public class Herobrine implements IMob {
	
    /**
     * Plugin reference used only to reach the config; set once by the constructor.
     */
    public Main    plugin;
    public Herobrine(Main pl) {
    	plugin=pl;
    }

    @Override
    public SoundMaker getAmbianceSound() {
         // The iron golem step sound serves as the ambient sound.
         return SoundMaker.ENTITY_IRONGOLEM_STEP;
        }

        @Override
        public ItemStack getBoots() {
            LeatherArmorMaker boots = new LeatherArmorMaker(Material.LEATHER_BOOTS);
            boots.setColor(org.bukkit.Color.BLUE);
            return boots.create();
        }

        @Override
        public ItemStack getChestPlate() {
            LeatherArmorMaker chest = new LeatherArmorMaker(Material.LEATHER_CHESTPLATE);
            // The chestplate is dyed AQUA while the boots and leggings are BLUE.
            chest.setColor(org.bukkit.Color.AQUA);
            return chest.create();
        }

        @Override
        public double getDamage() {
          // Damage comes from the int key "Damge" and is widened to double.
          return plugin.getConfig().getConfigurationSection("Herobrine").getInt("Damge");
        }

        @Override
        public SoundMaker getDeathSound() {
          return SoundMaker.ENTITY_IRONGOLEM_DEATH;
        }

        @Override
        public IDrop[] getDrops() {
        	List<Enchantment> enchants = new ArrayList<>();
        	List<Integer> levels = new ArrayList<>();
        	// Collects the "NAME:LEVEL" entries into two parallel lists, adding to each only for
        	// names that resolve. For example, ["DAMAGE_ALL:5", "NOPE:1"] yields a single
        	// DAMAGE_ALL at level 5.
        	for (String s : plugin.getConfig().getConfigurationSection("Herobrine").getStringList("Item-Enchantments")) {
        		// Entries are "NAME:LEVEL"; the level defaults to 1
        		String[] value = s.split(":");
        		Enchantment e = Enchantment.getByName(value[0]);
        		if (e != null) enchants.add(e);
        		int lvl = 1;
        		// Without a colon, or when the part after it fails to parse, the level stays 1.
        		if (value.length>1) {
        			try {
        				lvl=Integer.parseInt(value[1]);
        			} catch (NumberFormatException ex) {}
        		}
        		if (e != null) levels.add(lvl);
        	}
        	// Upper-casing lets the config write material names in any case.
        	ItemMaker drop = new ItemMaker(Material.getMaterial(plugin.getConfig().getConfigurationSection("Herobrine").getString("Drop-Item").toUpperCase()));
        	for (int i = 0; i < enchants.size(); i++) {
        		drop.enchant(enchants.get(i), levels.get(i));
        	}
        	drop.setName(plugin.getConfig().getConfigurationSection("Herobrine").getString("Item-Name"));
          // The regular drop is the enchanted config item; the rare drop is this mob's head.
          return new IDrop[] {new RegularDrop(drop.create()), new RareDrop(getHelmet())};
        }

        @Override
        public double getHealth() {
          return plugin.getConfig().getConfigurationSection("Herobrine").getInt("Health");
        }

        @Override
        public ItemStack getHelmet() {
          SkullMaker head = new SkullMaker();
          head.setSkullOwner(getName());
          // Display name "&fHerobrine's Head" carries an ampersand color code; the skull owner is
          // the same name.
          head.setName("&f"+getName() + "'s Head");
          head.setOwner("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOThiN2NhM2M3ZDMxNGE2MWFiZWQ4ZmMxOGQ3OTdmYzMwYjZlZmM4NDQ1NDI1YzRlMjUwOTk3ZTUyZTZjYiJ9fX0=");
          return head.create();
        }

        @Override
        public SoundMaker getHurtSound() {
          return SoundMaker.ENTITY_IRONGOLEM_HURT;
        }

        @Override
        public ItemStack getLeggings() {
            LeatherArmorMaker legs = new LeatherArmorMaker(Material.LEATHER_LEGGINGS);
            legs.setColor(org.bukkit.Color.BLUE);
            return legs.create();
        }

        @Override
        public ItemStack getMainHand() {
          return new ItemStack(Material.getMaterial(plugin.getConfig().getConfigurationSection("Herobrine").getString("Held-Item").toUpperCase()));
        }

        @Override
        public String getName() {
          return "Herobrine";
        }

        @Override
        public ItemStack getOffHand() {
          return new ItemStack(Material.AIR);
        }

        @Override
        public double getRange() {
          // getInt truncates Follow-Range to a whole number before it is returned as a double.
          return plugin.getConfig().getConfigurationSection("Herobrine").getInt("Follow-Range");
        }

        @Override
        public double getSpeed() {
          return plugin.getConfig().getConfigurationSection("Herobrine").getDouble("Speed");
        }

        @Override
        public boolean isSmall() {
          return plugin.getConfig().getConfigurationSection("Herobrine").getBoolean("Is-Baby");
        }

        @Override
        public boolean isVanished() {
          return false;
        }

        @Override
        public void onDamage(LivingEntity entity){

        }

        @Override
        public void perTick(LivingEntity entity) {
          // Strength with amplifier 1 (level II) lasting 10 ticks. Each call replaces the effect,
          // so the buff holds only while calls come at least every 10 ticks, and it lapses half a
          // second after they stop.
          entity.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 10, 1));
        }

        @Override
        public boolean useStand() {
          return true;
        }

		@Override
		public BaseType getType() {
            return BaseType.HOSTILE;
		}

}
