/*
 * Supplies the framework with a hostile mob whose fixed parts are its name, player death and hurt
 * sounds, maroon leather armor and custom skull. Its numeric stats, baby flag, held item and drop
 * item come from the "Freddy" config section each time a getter runs. The drop table reuses
 * getHelmet as the rare drop, beside a regular drop assembled from the config's item name, display
 * name and enchantment list.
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

import simple.brainsynder.api.ItemMaker;
import simple.brainsynder.api.LeatherArmorMaker;
import simple.brainsynder.api.SkullMaker;
import simple.brainsynder.utils.SoundMaker;

public class Freddy implements IMob {
	
    /**
     * Owning plugin, set in the constructor; its getConfig() is the source of every config-driven
     * value below.
     */
    public Main    plugin;
    public Freddy(Main pl) {
    	plugin=pl;
    }

    @Override
    public SoundMaker getAmbianceSound() {
         return null;
        }

        @Override
        public ItemStack getBoots() {
            LeatherArmorMaker boots = new LeatherArmorMaker(Material.LEATHER_BOOTS);
            boots.setColor(org.bukkit.Color.MAROON);
            return boots.create();
        }

        @Override
        public ItemStack getChestPlate() {
            LeatherArmorMaker chest = new LeatherArmorMaker(Material.LEATHER_CHESTPLATE);
            chest.setColor(org.bukkit.Color.MAROON);
            return chest.create();
        }

        @Override
        public double getDamage() {
          // The "Damge" entry is read as an int, so the returned double never has a fractional
          // part.
          return plugin.getConfig().getConfigurationSection("Freddy").getInt("Damge");
        }

        @Override
        public SoundMaker getDeathSound() {
          return SoundMaker.ENTITY_PLAYER_DEATH;
        }

        @Override
        public IDrop[] getDrops() {
        	List<Enchantment> enchants = new ArrayList<>();
        	List<Integer> levels = new ArrayList<>();
        	// Parses each "NAME:LEVEL" entry. An unknown name adds nothing to either list, which
        	// keeps enchants and levels the same length for the loop at 241. Example:
        	// "DURABILITY:2" adds DURABILITY with level 2, and "DURABILITY" alone adds it with
        	// level 1.
        	for (String s : plugin.getConfig().getConfigurationSection("Freddy").getStringList("Item-Enchantments")) {
        		// Entries are "NAME:LEVEL"; the level defaults to 1
        		String[] value = s.split(":");
        		Enchantment e = Enchantment.getByName(value[0]);
        		if (e != null) enchants.add(e);
        		int lvl = 1;
        		if (value.length>1) {
        			try {
        				lvl=Integer.parseInt(value[1]);
        			} catch (NumberFormatException ex) {}
        		}
        		if (e != null) levels.add(lvl);
        	}
        	// Material names are matched in upper case, so the config may use any case.
        	ItemMaker drop = new ItemMaker(Material.getMaterial(plugin.getConfig().getConfigurationSection("Freddy").getString("Drop-Item").toUpperCase()));
        	for (int i = 0; i < enchants.size(); i++) {
        		drop.enchant(enchants.get(i), levels.get(i));
        	}
        	drop.setName(plugin.getConfig().getConfigurationSection("Freddy").getString("Item-Name"));
          // The regular drop is the configured item; the rare drop is the same head the mob wears.
          return new IDrop[] {new RegularDrop(drop.create()), new RareDrop(getHelmet())};
        }

        @Override
        public double getHealth() {
          return plugin.getConfig().getConfigurationSection("Freddy").getInt("Health");
        }

        @Override
        public ItemStack getHelmet() {
          SkullMaker head = new SkullMaker();
          head.setSkullOwner(getName());
          // The display name comes out as "&fFreddy's Head"; the skull owner is also set from
          // getName.
          head.setName("&f"+getName() + "'s Head");
          head.setOwner("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZWQzZjNlMTE0YzYzMWNhZGM4YTU2MDYwMjFiNGI0ZjllMTVmYTZlYzg5ZDNlZWViMWNlYzgyNWNmMjliODgzIn19fQ==");
          return head.create();
        }

        @Override
        public SoundMaker getHurtSound() {
          return SoundMaker.ENTITY_PLAYER_HURT;
        }

        @Override
        public ItemStack getLeggings() {
            LeatherArmorMaker legs = new LeatherArmorMaker(Material.LEATHER_LEGGINGS);
            legs.setColor(org.bukkit.Color.MAROON);
            return legs.create();
        }

        @Override
        public ItemStack getMainHand() {
          // The held item is looked up by upper-cased material name from Held-Item.
          return new ItemStack(Material.getMaterial(plugin.getConfig().getConfigurationSection("Freddy").getString("Held-Item").toUpperCase()));
        }

        @Override
        public String getName() {
          return "Freddy";
        }

        @Override
        public ItemStack getOffHand() {
          // An AIR stack stands for an empty off hand.
          return new ItemStack(Material.AIR);
        }

        @Override
        public double getRange() {
          // Follow-Range is read as a whole number and widened to double.
          return plugin.getConfig().getConfigurationSection("Freddy").getInt("Follow-Range");
        }

        @Override
        public double getSpeed() {
          return plugin.getConfig().getConfigurationSection("Freddy").getDouble("Speed");
        }

        @Override
        public boolean isSmall() {
          return plugin.getConfig().getConfigurationSection("Freddy").getBoolean("Is-Baby");
        }

        @Override
        public boolean isVanished() {
          return false;
        }

        /**
         * Freddy adds nothing when damaged or on each tick.
         */
        @Override
        public void onDamage(LivingEntity entity){

        }

        @Override
        public void perTick(LivingEntity entity) {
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
