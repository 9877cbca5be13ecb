// Stand-in for a Minecraft server's living entity: keeps its location and the potion effects added to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity {
	private final Location location;
	public final List<PotionEffect> effects = new ArrayList<>();

	public LivingEntity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public void addPotionEffect(PotionEffect effect) {
		// Bukkit keeps one per type.
		effects.add(effect);
	}
}
