/*
 * Defines a hostile mob for the mob framework, built through the IMob getters. Its name, sounds,
 * red leather armor and skull head are fixed in code. Its damage, health, speed, follow range,
 * baby flag, held item and drop item are read from the "Foxy" section of the plugin config on
 * every call, with nothing cached. getDrops combines a configured, enchanted item with the head
 * from getHelmet, so the two methods share one skull recipe.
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

public class Foxy implements IMob {
	
    /**
     * Plugin whose config holds this mob's settings; it is assigned once by the constructor and
     * read by every config-backed getter.
     */
    public Main    plugin;
    public Foxy(Main pl) {
    	plugin=pl;
    }

    @Override
    public SoundMaker getAmbianceSound() {
         return null;
        }

        @Override
        public ItemStack getBoots() {
            LeatherArmorMaker boots = new LeatherArmorMaker(Material.LEATHER_BOOTS);
            boots.setColor(org.bukkit.Color.RED);
            return boots.create();
        }

        @Override
        public ItemStack getChestPlate() {
            LeatherArmorMaker chest = new LeatherArmorMaker(Material.LEATHER_CHESTPLATE);
            chest.setColor(org.bukkit.Color.RED);
            return chest.create();
        }

        @Override
        public double getDamage() {
          // getInt yields a whole number from the "Damge" key, which is then widened to the double
          // the interface expects.
          return plugin.getConfig().getConfigurationSection("Foxy").getInt("Damge");
        }

        @Override
        public SoundMaker getDeathSound() {
          return SoundMaker.ENTITY_PLAYER_DEATH;
        }

        @Override
        public IDrop[] getDrops() {
        	List<Enchantment> enchants = new ArrayList<>();
        	List<Integer> levels = new ArrayList<>();
        	// Each list entry yields at most one enchantment. Both lists grow only when the name
        	// resolves, so index i in enchants always matches index i in levels. For example,
        	// ["DAMAGE_ALL:3", "BOGUS:2", "DURABILITY"] gives DAMAGE_ALL at 3 and DURABILITY at 1,
        	// and BOGUS is dropped.
        	for (String s : plugin.getConfig().getConfigurationSection("Foxy").getStringList("Item-Enchantments")) {
        		// Entries are "NAME:LEVEL"; the level defaults to 1
        		String[] value = s.split(":");
        		Enchantment e = Enchantment.getByName(value[0]);
        		if (e != null) enchants.add(e);
        		int lvl = 1;
        		if (value.length>1) {
        			// A level that is not a number, such as "DAMAGE_ALL:x", is swallowed here, and
        			// the default of 1 stays.
        			try {
        				lvl=Integer.parseInt(value[1]);
        			} catch (NumberFormatException ex) {}
        		}
        		if (e != null) levels.add(lvl);
        	}
        	// The configured name is upper-cased before lookup, so "diamond_sword" matches the
        	// DIAMOND_SWORD constant.
        	ItemMaker drop = new ItemMaker(Material.getMaterial(plugin.getConfig().getConfigurationSection("Foxy").getString("Drop-Item").toUpperCase()));
        	for (int i = 0; i < enchants.size(); i++) {
        		drop.enchant(enchants.get(i), levels.get(i));
        	}
        	drop.setName(plugin.getConfig().getConfigurationSection("Foxy").getString("Item-Name"));
          // Regular drop is the configured item; rare drop is a freshly built copy of this mob's
          // head.
          return new IDrop[] {new RegularDrop(drop.create()), new RareDrop(getHelmet())};
        }

        @Override
        public double getHealth() {
          return plugin.getConfig().getConfigurationSection("Foxy").getInt("Health");
        }

        @Override
        public ItemStack getHelmet() {
          SkullMaker head = new SkullMaker();
          // getName feeds both the skull owner and the display name "&fFoxy's Head", which starts
          // with an ampersand color code.
          head.setSkullOwner(getName());
          head.setName("&f"+getName() + "'s Head");
          head.setOwner("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjI4MTJhYWE5NTQ3NzNmMmFkYTVhMmY3N2UzMmJhMmY3ZDhkMWY1ZDFiYjRhMzBmODYyNzk2NDJkM2Q4YmI4In19fQ==");
          return head.create();
        }

        @Override
        public SoundMaker getHurtSound() {
          return SoundMaker.ENTITY_PLAYER_HURT;
        }

        @Override
        public ItemStack getLeggings() {
            LeatherArmorMaker legs = new LeatherArmorMaker(Material.LEATHER_LEGGINGS);
            legs.setColor(org.bukkit.Color.RED);
            return legs.create();
        }

        @Override
        public ItemStack getMainHand() {
          // Held-Item is upper-cased the same way as Drop-Item, so its case in the config does not
          // matter.
          return new ItemStack(Material.getMaterial(plugin.getConfig().getConfigurationSection("Foxy").getString("Held-Item").toUpperCase()));
        }

        @Override
        public String getName() {
          return "Foxy";
        }

        @Override
        public ItemStack getOffHand() {
          // AIR leaves the off hand empty.
          return new ItemStack(Material.AIR);
        }

        @Override
        public double getRange() {
          return plugin.getConfig().getConfigurationSection("Foxy").getInt("Follow-Range");
        }

        @Override
        public double getSpeed() {
          return plugin.getConfig().getConfigurationSection("Foxy").getDouble("Speed");
        }

        @Override
        public boolean isSmall() {
          return plugin.getConfig().getConfigurationSection("Foxy").getBoolean("Is-Baby");
        }

        @Override
        public boolean isVanished() {
          return false;
        }

        /**
         * Foxy has no reaction to damage and no per-tick effect; both hooks are left empty.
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
