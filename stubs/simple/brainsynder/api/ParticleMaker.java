// Stand-in for the helper library's particle maker: shows its particles in the location's world.
package simple.brainsynder.api;

import org.bukkit.Location;

public class ParticleMaker {
	public enum Particle {
		REDSTONE, FLAME
	}

	public final Particle type;
	public final int amount;
	public final double offsetX, offsetY, offsetZ;

	public ParticleMaker(Particle type, int amount, double offsetX, double offsetY, double offsetZ) {
		this.type = type;
		this.amount = amount;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public void sendToLocation(Location location) {
		location.getWorld().particles.add(this);
	}
}
