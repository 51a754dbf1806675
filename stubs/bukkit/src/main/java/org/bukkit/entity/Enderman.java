// Stand-in for the Bukkit 1.8 API: a mob, as the console's kill line makes it.
package org.bukkit.entity;

public class Enderman extends LivingEntity {
}
