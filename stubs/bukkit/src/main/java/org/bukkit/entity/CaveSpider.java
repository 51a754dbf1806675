// Stand-in for the Bukkit 1.8 API: a mob, as the console's kill line makes it; a CaveSpider is a Spider.
package org.bukkit.entity;

public class CaveSpider extends Spider {
}
