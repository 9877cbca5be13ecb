// Stand-in for the mob plug-in's mob interface: what it reads from a custom mob to spawn it.
package mobs.brainsynder.mobs;

import mobs.brainsynder.drop.IDrop;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

import simple.brainsynder.utils.SoundMaker;

public interface IMob {
	String getName();

	BaseType getType();

	double getHealth();

	double getDamage();

	double getSpeed();

	double getRange();

	boolean isSmall();

	boolean useStand();

	boolean isVanished();

	SoundMaker getAmbianceSound();

	SoundMaker getHurtSound();

	SoundMaker getDeathSound();

	ItemStack getHelmet();

	ItemStack getChestPlate();

	ItemStack getLeggings();

	ItemStack getBoots();

	ItemStack getMainHand();

	ItemStack getOffHand();

	IDrop[] getDrops();

	void perTick(LivingEntity entity);

	void onDamage(LivingEntity entity);
}
