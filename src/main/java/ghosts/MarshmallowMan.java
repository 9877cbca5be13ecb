/*
 * Describes the hostile "MarshmallowMan" mob for the framework. It wears white leather armor with
 * colored lore lines, uses slime sounds and has a custom skull as its head. Damage, health, speed,
 * follow range, baby flag, held item and drop item are read from the "MarshmallowMan" config
 * section on each getter call. getDrops combines an item built from the config with the skull from
 * getHelmet, as the other mobs do.
 */
package ghosts;

import java.util.ArrayList;
import java.util.List;

import mobs.brainsynder.drop.IDrop;
import mobs.brainsynder.drop.RareDrop;
import mobs.brainsynder.drop.RegularDrop;
import mobs.brainsynder.mobs.BaseType;
import mobs.brainsynder.mobs.IMob;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

import simple.brainsynder.api.ItemMaker;
import simple.brainsynder.api.LeatherArmorMaker;
import simple.brainsynder.api.SkullMaker;
import simple.brainsynder.utils.SoundMaker;

public class MarshmallowMan implements IMob {
    /**
     * Plugin instance providing getConfig(); assigned in the constructor and shared by all config
     * lookups.
     */
    public Main    plugin;
    public MarshmallowMan(Main pl) {
    	plugin=pl;
    }

    @Override
    public SoundMaker getAmbianceSound() {
         // The slime jump sound is played as the mob's ambient sound.
         return SoundMaker.ENTITY_SLIME_JUMP;
        }

        @Override
        public ItemStack getBoots() {
            LeatherArmorMaker boots = new LeatherArmorMaker(Material.LEATHER_BOOTS);
            boots.setColor(org.bukkit.Color.WHITE);
            // Each lore line starts with a ChatColor constant, so its color is set by string
            // concatenation; the boots get two lines, the other pieces one each.
            boots.addLoreLine(ChatColor.GREEN+"Marshmallow Boots!");
            boots.addLoreLine(ChatColor.GOLD+"Yum!");
            return boots.create();
        }

        @Override
        public ItemStack getChestPlate() {
            LeatherArmorMaker chest = new LeatherArmorMaker(Material.LEATHER_CHESTPLATE);
            chest.setColor(org.bukkit.Color.WHITE);
            chest.addLoreLine(ChatColor.GREEN+"Marshmallow ChestPlate!");
            return chest.create();
        }

        @Override
        public double getDamage() {
          // Reads the whole-number "Damge" key and returns it as a double.
          return plugin.getConfig().getConfigurationSection("MarshmallowMan").getInt("Damge");
        }

        @Override
        public SoundMaker getDeathSound() {
          return SoundMaker.ENTITY_SLIME_DEATH;
        }

        @Override
        public IDrop[] getDrops() {
        	List<Enchantment> enchants = new ArrayList<>();
        	List<Integer> levels = new ArrayList<>();
        	// Entries look like "NAME:LEVEL". The name and level are stored only when the
        	// enchantment resolves, keeping both lists index-aligned for the enchant loop below.
        	// Example: ["ARROW_FIRE:1", "FAKE:4", "DURABILITY:x"] gives ARROW_FIRE at 1 and
        	// DURABILITY at 1; FAKE is skipped, and "x" falls back to 1.
        	for (String s : plugin.getConfig().getConfigurationSection("MarshmallowMan").getStringList("Item-Enchantments")) {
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
        	// Drop-Item is upper-cased so that, for example, "slime_ball" resolves to SLIME_BALL.
        	ItemMaker drop = new ItemMaker(Material.getMaterial(plugin.getConfig().getConfigurationSection("MarshmallowMan").getString("Drop-Item").toUpperCase()));
        	for (int i = 0; i < enchants.size(); i++) {
        		drop.enchant(enchants.get(i), levels.get(i));
        	}
        	// Item-Name becomes the drop's display name, and the enchantments are applied before
        	// it.
        	drop.setName(plugin.getConfig().getConfigurationSection("MarshmallowMan").getString("Item-Name"));
          // Two drops: the configured item as regular and a new head built by getHelmet as rare.
          return new IDrop[] {new RegularDrop(drop.create()), new RareDrop(getHelmet())};
        }

        @Override
        public double getHealth() {
          return plugin.getConfig().getConfigurationSection("MarshmallowMan").getInt("Health");
        }

        @Override
        public ItemStack getHelmet() {
          SkullMaker head = new SkullMaker();
          head.setSkullOwner(getName());
          // Builds "&fMarshmallowMan's Head" from getName, which also sets the skull owner.
          head.setName("&f"+getName() + "'s Head");
          head.setOwner("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjc4NTUxNjY5ODRhNzI1YmVjZmFjMWVhYjVjZmJkY2JlZTdlNDI2NDY2ZGRjM2JlZTRjNzFjZmQ3MmNiNTg4OCJ9fX0=");
          return head.create();
        }

        @Override
        public SoundMaker getHurtSound() {
          return SoundMaker.ENTITY_SLIME_HURT;
        }

        @Override
        public ItemStack getLeggings() {
            LeatherArmorMaker legs = new LeatherArmorMaker(Material.LEATHER_LEGGINGS);
            legs.setColor(org.bukkit.Color.WHITE);
            legs.addLoreLine(ChatColor.WHITE+"Marshmallow Leggings");
            return legs.create();
        }

        @Override
        public ItemStack getMainHand() {
          // The main-hand item comes from Held-Item, upper-cased for the material lookup.
          return new ItemStack(Material.getMaterial(plugin.getConfig().getConfigurationSection("MarshmallowMan").getString("Held-Item").toUpperCase()));
        }

        @Override
        public String getName() {
          return "MarshmallowMan";
        }

        @Override
        public ItemStack getOffHand() {
          // The off hand is left empty with an AIR stack.
          return new ItemStack(Material.AIR);
        }

        @Override
        public double getRange() {
          return plugin.getConfig().getConfigurationSection("MarshmallowMan").getInt("Follow-Range");
        }

        @Override
        public double getSpeed() {
          // Speed is the only stat read with getDouble, so fractional values such as 0.3 are kept.
          return plugin.getConfig().getConfigurationSection("MarshmallowMan").getDouble("Speed");
        }

        @Override
        public boolean isSmall() {
          // The config's Is-Baby flag decides isSmall.
          return plugin.getConfig().getConfigurationSection("MarshmallowMan").getBoolean("Is-Baby");
        }

        @Override
        public boolean isVanished() {
          return false;
        }

        /**
         * No damage reaction or per-tick behavior is defined for this mob.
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
