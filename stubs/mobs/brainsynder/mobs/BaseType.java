// Stand-in for the mob plug-in's mob types.
package mobs.brainsynder.mobs;

public enum BaseType {
	HOSTILE
}
