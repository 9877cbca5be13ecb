// Stand-in for a Minecraft world: records the particles shown in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import simple.brainsynder.api.ParticleMaker;

public class World {
	public final List<ParticleMaker> particles = new ArrayList<>();
}
