/*
 * Handles kit voting and kit effects during a game. A click in the inventory titled with the
 * configured vote name records the clicked item's stripped display name as the player's kit
 * through KitManager. clearKitItems strips the leading kit's items from alive players, and a
 * player death causes an explosion while TNT leads. Both of these read KitManager.getLeader, so
 * findWinner must have run for either to act.
 */
package com.gmail.srthex7.uhc.e;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.config.Config;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class GameListener implements Listener {
	
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Inventory inv = e.getInventory();
        Player player = (Player)e.getWhoClicked();
        // Any exception in the vote handling, such as a null clicked item or item meta, ends the
        // handler silently.
        try {
            if (!inv.getTitle().equals(Config.inventoryVoteName)) return;
            
            if (e.getCurrentItem().getType() == Material.AIR || e.getCurrentItem().getType() == null) return;
            // Closing and cancelling happen before the name check, so a click on any non-air item
            // in the vote menu closes it even when no kit matches.
            player.closeInventory();
            e.setCancelled(true);
            String item = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
            if (KitType.getNames().contains(item)) {
                KitManager.setKit(player, KitType.fromName(item));
                player.sendMessage(Config.voteMessage(KitType.fromName(item)));
            }
        } catch (Exception ex) {}
    }
    
    /**
     * Removes every stack of the leading kit's items from alive players only.
     */
    public static void clearKitItems() {
    	for (Player all : UHC.getInstance().getAlivePlayers()) {
    		// Only CAÑA, MECH and BOW have items removed here; any other leader, including null,
    		// leaves inventories untouched.
    		if (KitManager.getLeader() == KitType.CAÑA && all.getInventory().contains(Material.FISHING_ROD))
    			all.getInventory().remove(Material.FISHING_ROD);
    		if (KitManager.getLeader() == KitType.MECH && all.getInventory().contains(Material.FLINT_AND_STEEL))
    			all.getInventory().remove(Material.FLINT_AND_STEEL);
    		if (KitManager.getLeader() == KitType.BOW) {
    			if (all.getInventory().contains(Material.ARROW))
    				all.getInventory().remove(Material.ARROW);
    			if (all.getInventory().contains(Material.BOW))
    				all.getInventory().remove(Material.BOW);
    		}
    		all.updateInventory();
    	}
    }
    
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
    	Player player = e.getEntity();
    	if (KitManager.getLeader() == KitType.TNT)
    		player.getWorld().createExplosion(player.getLocation(), 2F);
    }
}
