// Stand-in for the mob plug-in's registry: the mob plug-in that spawns these mobs is not to be had here.
package mobs.brainsynder;

import java.util.LinkedHashMap;
import java.util.Map;

import mobs.brainsynder.mobs.IMob;

public class MobManager {
	/** The registered mobs by name, in the order they came; a name registered again is replaced. */
	public static final Map<String, IMob> mobs = new LinkedHashMap<>();

	public static void registerMob(IMob mob) {
		mobs.put(mob.getName(), mob);
	}
}
