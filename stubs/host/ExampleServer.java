// Stand-in for the Minecraft server and the mob plug-in: loads the plug-in as the server would,
// shows what the mob plug-in would spawn for each registered mob, and disables the plug-in.
package host;

import java.io.InputStreamReader;

import mobs.brainsynder.MobManager;
import mobs.brainsynder.drop.IDrop;
import mobs.brainsynder.mobs.IMob;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

import simple.brainsynder.api.ParticleMaker;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		// Only onEnable and, at the end, onDisable are called here; a Bukkit server also calls the
		// plug-in's onLoad before it enables it.
		plugin.onEnable();
		for (IMob mob : MobManager.mobs.values()) {
			System.out.println("== " + mob.getName() + " (" + mob.getType() + ")");
			System.out.println("  health " + mob.getHealth() + ", damage " + mob.getDamage() + ", speed " + mob.getSpeed()
					+ ", follow range " + mob.getRange() + ", baby " + mob.isSmall() + ", armour stand " + mob.useStand()
					+ ", vanished " + mob.isVanished());
			System.out.println("  sounds: ambient " + mob.getAmbianceSound() + ", hurt " + mob.getHurtSound() + ", death " + mob.getDeathSound());
			System.out.println("  helmet: " + describe(mob.getHelmet()));
			System.out.println("  chestplate: " + describe(mob.getChestPlate()));
			System.out.println("  leggings: " + describe(mob.getLeggings()));
			System.out.println("  boots: " + describe(mob.getBoots()));
			System.out.println("  main hand: " + describe(mob.getMainHand()) + "; off hand: " + describe(mob.getOffHand()));
			for (IDrop drop : mob.getDrops()) {
				System.out.println("  " + drop.getClass().getSimpleName() + ": " + describe(drop.getItem()));
			}
			World world = new World();
			LivingEntity entity = new LivingEntity(new Location(world));
			mob.perTick(entity);
			mob.onDamage(entity);
			for (PotionEffect effect : entity.effects) {
				System.out.println("  effect: " + effect.type + " amplifier " + effect.amplifier + " for " + effect.duration + " ticks");
			}
			for (ParticleMaker particles : world.particles) {
				System.out.println("  particles: " + particles.amount + " " + particles.type + " spread " + particles.offsetX + "/"
						+ particles.offsetY + "/" + particles.offsetZ);
			}
		}
		plugin.onDisable();
	}

	private static String describe(ItemStack item) {
		String text = String.valueOf(item.type);
		if (item.color != null) text += " " + item.color;
		if (item.displayName != null) text += " named \"" + item.displayName + "\"";
		if (!item.enchantments.isEmpty()) text += " enchanted " + item.enchantments;
		if (!item.lore.isEmpty()) text += " lore " + item.lore;
		if (item.skullOwner != null) text += " owner " + item.skullOwner;
		if (item.texture != null) text += " with texture";
		return text;
	}
}
