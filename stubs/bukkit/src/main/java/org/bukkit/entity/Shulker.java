// Stand-in for the Bukkit 1.9 API's mob, which 006 names and checks only on servers past 1.8.
package org.bukkit.entity;

public class Shulker extends LivingEntity {
}
