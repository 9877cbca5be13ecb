/*
 * Checks the Ghosts plug-in against the stubbed server by reading back what its enable and disable
 * produce. Enabling is expected to copy the bundled config.yml to disk, log a message and register
 * nine mobs in the static MobManager.mobs. Each mob's stats, gear, drops, sounds and effects are
 * expected to follow its config section. The tests change plugin.getConfig() in memory and then
 * call the getters again, so they expect the mobs to read the config on every call rather than
 * keep a copy.
 */
package ghosts;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import mobs.brainsynder.MobManager;
import mobs.brainsynder.drop.IDrop;
import mobs.brainsynder.mobs.IMob;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import simple.brainsynder.api.ParticleMaker;
import simple.brainsynder.utils.SoundMaker;

/** Each test enables a fresh plug-in on the bundled config.yml, as the server does. */
class MainTest {
	/**
	 * The stub JavaPlugin saves to plugins/ plus the name in plugin.yml, relative to the working
	 * directory.
	 */
	static final File CONFIG = new File("plugins/Ghosts/config.yml");
	/**
	 * The order matters, since the test compares it with the key order of the LinkedHashMap
	 * MobManager.mobs.
	 */
	static final List<String> NAMES = Arrays.asList("Herobrine", "MarshmallowMan", "BigRed", "Clown", "Freddy", "Bonnie", "Chica", "Foxy", "PurpleGuy");
	Main plugin;
	/**
	 * JUnit makes a new test instance for each test method, so this list starts empty every time.
	 */
	List<String> logged = new ArrayList<>();

	@BeforeEach
	void enable() throws Exception {
		// The stub's saveDefaultConfig skips the copy when a file exists, so without this delete
		// the first test's edited Health would carry over.
		Files.deleteIfExists(CONFIG.toPath());
		plugin = new Main();
		// The handler is attached before onEnable so that the enable message is caught.
		plugin.getLogger().addHandler(new Handler() {
			public void publish(LogRecord record) { logged.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		});
		plugin.onEnable();
	}

	/**
	 * Gives null for a name that is not registered, so the getter that follows fails with
	 * NullPointerException.
	 */
	IMob mob(String name) {
		return MobManager.mobs.get(name);
	}

	@Test
	void enableWritesConfigKeepsEditsRegistersMobsAndLogs() throws Exception {
		assertTrue(CONFIG.exists());
		assertEquals(NAMES, new ArrayList<>(MobManager.mobs.keySet()));
		plugin.onDisable();
		// The check comes before the second enable, which logs through the same named logger and
		// so would add to this list.
		assertEquals(Arrays.asList("§8[§2SimpleMobsAddon§8] §3Has been enabled!", "§8[§2SimpleMobsAddon§8] §cHas been disabled!"), logged);

		// Setting BigRed's health from 80 to 12 shows that a second enable keeps the file a user
		// edited.
		String edited = new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8").replace("Health: 80", "Health: 12");
		Files.write(CONFIG.toPath(), edited.getBytes("UTF-8"));
		// The new instance loads its config lazily from disk, so it sees the edited file.
		Main again = new Main();
		again.onEnable();
		assertEquals(edited, new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
		assertEquals(12, mob("BigRed").getHealth());
	}

	@Test
	void statsComeFromEachSectionOnEveryCall() {
		for (String name : NAMES) {
			IMob mob = mob(name);
			plugin.getConfig().set(name + ".Health", 31);
			plugin.getConfig().set(name + ".Damge", 7);
			plugin.getConfig().set(name + ".Speed", 0.25);
			plugin.getConfig().set(name + ".Follow-Range", 17);
			plugin.getConfig().set(name + ".Is-Baby", true);
			// The getters return double, so the integers set above are expected back as 31.0 and
			// 17.0.
			assertEquals(Arrays.asList(31.0, 7.0, 0.25, 17.0, true),
					Arrays.asList(mob.getHealth(), mob.getDamage(), mob.getSpeed(), mob.getRange(), mob.isSmall()), name);
			// These three are never set in the config, so they hold for every mob.
			assertTrue(mob.useStand() && !mob.isVanished() && mob.getType() == mobs.brainsynder.mobs.BaseType.HOSTILE, name);
		}
	}

	@Test
	void equipment() {
		IMob bigRed = mob("BigRed");
		for (ItemStack armour : Arrays.asList(bigRed.getBoots(), bigRed.getChestPlate(), bigRed.getLeggings())) {
			assertEquals(Color.RED, armour.color);
		}
		assertEquals(Material.LEATHER_CHESTPLATE, bigRed.getChestPlate().type);
		assertEquals(Arrays.asList("§aMarshmallow Boots!", "§6Yum!"), mob("MarshmallowMan").getBoots().lore);
		ItemStack head = bigRed.getHelmet();
		assertEquals("BigRed", head.skullOwner);
		assertEquals("§fBigRed's Head", head.displayName);
		assertNotNull(head.texture);
		// The lower-case name shows the main hand is expected to upper-case it, since the stub's
		// getMaterial matches only exact names.
		plugin.getConfig().set("BigRed.Held-Item", "stick");
		assertEquals(Material.STICK, bigRed.getMainHand().type);
		assertEquals(Material.AIR, bigRed.getOffHand().type);
	}

	@Test
	void dropsFollowTheEnchantmentRule() {
		for (String name : NAMES) {
			// One entry for each case: name:level, a bare name taken as level 1, a level that is
			// not a number also giving 1, and an unknown name that is dropped.
			plugin.getConfig().set(name + ".Item-Enchantments", Arrays.asList("DAMAGE_ALL:3", "KNOCKBACK", "FIRE_ASPECT:x", "NOPE:5"));
			IDrop[] drops = mob(name).getDrops();
			ItemStack item = drops[0].getItem();
			// The expected text keeps the listed order because ItemStack stores enchantments in a
			// LinkedHashMap.
			assertEquals("{DAMAGE_ALL=3, KNOCKBACK=1, FIRE_ASPECT=1}", item.enchantments.toString(), name);
			String itemName = plugin.getConfig().getString(name + ".Item-Name").replace('&', '§');
			assertEquals(itemName, item.displayName, name);
			assertEquals(name, drops[1].getItem().skullOwner);

			// With only an unknown name left, no enchantment is applied, but the item name stays.
			plugin.getConfig().set(name + ".Item-Enchantments", Arrays.asList("NOPE:2"));
			item = mob(name).getDrops()[0].getItem();
			assertTrue(item.enchantments.isEmpty(), name);
			assertEquals(itemName, item.displayName, name);
		}
	}

	@Test
	void sounds() {
		IMob bigRed = mob("BigRed");
		assertEquals(Arrays.asList(SoundMaker.ENTITY_BLAZE_AMBIENT, SoundMaker.ENTITY_BLAZE_HURT, SoundMaker.ENTITY_BLAZE_DEATH),
				Arrays.asList(bigRed.getAmbianceSound(), bigRed.getHurtSound(), bigRed.getDeathSound()));
		// A mob without an ambient sound is expected to give null.
		assertNull(mob("Bonnie").getAmbianceSound());
	}

	@Test
	void effects() {
		World world = new World();
		LivingEntity entity = new LivingEntity(new Location(world));
		mob("Herobrine").perTick(entity);
		PotionEffect strength = entity.effects.get(0);
		assertEquals(Arrays.asList(PotionEffectType.INCREASE_DAMAGE, 10, 1), Arrays.asList(strength.type, strength.duration, strength.amplifier));

		mob("BigRed").perTick(entity);
		mob("BigRed").onDamage(entity);
		// Each call adds one batch through the entity's location, flame first and then redstone,
		// so both land in this world.
		assertEquals(2, world.particles.size());
		ParticleMaker flame = world.particles.get(0), redstone = world.particles.get(1);
		assertEquals(Arrays.asList(ParticleMaker.Particle.FLAME, 5, ParticleMaker.Particle.REDSTONE, 5),
				Arrays.asList(flame.type, flame.amount, redstone.type, redstone.amount));
	}

	@Test
	void missingSectionThrows() {
		// Setting a path to null removes the whole section.
		plugin.getConfig().set("Clown", null);
		assertThrows(NullPointerException.class, () -> mob("Clown").getHealth());
	}
}
