// Stand-in for the Bukkit 1.8 API: the sounds the plug-ins' default files name (006's DeathMob.yml).
package org.bukkit;

public enum Sound {
	BLAZE_DEATH,
	CREEPER_DEATH,
	ENDERDRAGON_DEATH,
	ENDERMAN_DEATH,
	GHAST_DEATH,
	IRONGOLEM_DEATH,
	MAGMACUBE_JUMP,
	ORB_PICKUP,
	SILVERFISH_KILL,
	SKELETON_DEATH,
	SLIME_ATTACK,
	SPIDER_DEATH,
	WITHER_DEATH,
	ZOMBIE_DEATH
}
