// Stand-in for the Bukkit 1.8 API: a mob, as the console's kill line makes it; a PigZombie is a Zombie.
package org.bukkit.entity;

public class PigZombie extends Zombie {
}
