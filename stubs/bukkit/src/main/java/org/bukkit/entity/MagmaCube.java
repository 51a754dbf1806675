// Stand-in for the Bukkit 1.8 API: a mob, as the console's kill line makes it; a MagmaCube is a Slime.
package org.bukkit.entity;

public class MagmaCube extends Slime {
}
