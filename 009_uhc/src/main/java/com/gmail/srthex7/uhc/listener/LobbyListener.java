/*
 * Cancels block breaking and placing, hunger loss, damage to players and item drops while the game
 * is in LOBBY or PREGAME, and gives each joining player a vote item and a leave item. Clicks are
 * matched by display names that contain the configured names, so the join and interact handlers
 * rely on the same Config values.
 */
package com.gmail.srthex7.uhc.listener;

import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.config.Config;
import com.gmail.srthex7.uhc.f.GameState;
import com.gmail.srthex7.uhc.game.GameManager;
import com.gmail.srthex7.uhc.game.ItemBuilder;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class LobbyListener implements Listener {

	/**
	 * True only for LOBBY and PREGAME, read from UHC's shared gameState on every event.
	 */
	private boolean isLobbyState() {
		if (UHC.getInstance().gameState == GameState.LOBBY
				|| UHC.getInstance().gameState == GameState.PREGAME) {
			return true;
		}

		return false;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		// In other states each handler leaves the event as it is, so a cancel from a listener that
		// ran earlier stands.
		if (isLobbyState()) event.setCancelled(true);
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		if (isLobbyState()) event.setCancelled(true);
	}
	
	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent event) {
		if (isLobbyState()) event.setCancelled(true);
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		// Damage to non-player entities, such as mobs, is never cancelled here, even in the lobby.
		if (!(event.getEntity() instanceof Player)) {
			return;
		}

		if (isLobbyState()) event.setCancelled(true);
	}
	
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event) {
		if (isLobbyState()) event.setCancelled(true);
	}
	
	// PlayerItems + Votekits
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		// resetPlayer runs before the items are handed out. The vote item takes the first free
		// slot, while the leave item always overwrites slot 8, the last hotbar slot.
		GameManager.resetPlayer(event.getPlayer());
		
		Player player = event.getPlayer();
		player.getInventory().addItem(new ItemBuilder(Config.voteItemMaterial).setName(Config.voteItemName).setLore(Config.getVoteItemLore()).build());
		player.getInventory().setItem(8, new ItemBuilder(Config.leaveItemMaterial).setName(Config.leaveItemName).setLore(Config.getLeaveItemLore()).build());
	
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		ItemStack handItem = player.getItemInHand();
		Action action = event.getAction();
		
		if (action == Action.RIGHT_CLICK_BLOCK || action == Action.LEFT_CLICK_BLOCK || action == Action.RIGHT_CLICK_AIR || action == Action.LEFT_CLICK_AIR) {
			if (handItem == null) {
				return;
			}
			
			if (!handItem.hasItemMeta()) {
				return;
			}

			if (handItem.getItemMeta().hasDisplayName()) {
				// Matching uses contains rather than equals, so a name with extra text around it
				// still matches. Both checks run, so an item whose name holds both configured
				// names opens the menu and also runs leave.
				if (handItem.getItemMeta().getDisplayName().contains(Config.voteItemName)) {
					event.setCancelled(true);
					player.openInventory(GameManager.createKitMenu());
				}
				
				if (handItem.getItemMeta().getDisplayName().contains(Config.leaveItemName)) {
					player.performCommand("leave"); 
					event.setCancelled(true);
				}
			}
		}
	}
	
}
