/*
 * Turns players who respawn, and bypassing players who join a running game, into spectators. A
 * spectator is invisible and allowed to fly in adventure mode, carries a compass and a bed, and is
 * hidden from alive players. Spectators are kept from breaking, placing, picking up, dropping and
 * damaging. The compass opens a "Players" menu of alive players' heads, and clicking a head
 * teleports the spectator to that player.
 */
package com.gmail.srthex7.uhc.listener;

import com.gmail.srthex7.scoreboard.PlayerScoreboard;
import com.gmail.srthex7.uhc.UHC;
import com.gmail.srthex7.uhc.f.GameState;
import com.gmail.srthex7.uhc.game.GameManager;
import com.gmail.srthex7.uhc.game.ItemBuilder;
import com.gmail.srthex7.uhc.game.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * Here a player counts as a spectator when in UHC's spectators list, which setupSpectator fills.
 */
public class SpectatorListener implements Listener {

	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		setupSpectator(event.getPlayer());
	}
	
	public static void setupSpectator(Player player) {
		player.setGameMode(GameMode.ADVENTURE);
		player.setAllowFlight(true);
		// Integer.MAX_VALUE ticks keeps the effect for the rest of the session; amplifier 1 is
		// level II, and the force flag replaces any invisibility already active.
		player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 1, true), true);
		
		giveSpectatorItems(player);
		// Hiding happens once, against the players alive at this moment; anyone added to the alive
		// list later is not covered by this call.
		hideFromAlive(player);
		
		UHC.getInstance().spectators.add(player);
	}
	
	/**
	 * Moves each online player found in spectators into GRAY on that player's own scoreboard.
	 * Requires RED, GREEN and GRAY teams on every such scoreboard, since getTeam returns null
	 * otherwise.
	 */
	public static void updateTeams() {
		for (Player all : Bukkit.getOnlinePlayers()) {
			PlayerScoreboard sb = PlayerScoreboard.get(all);
			
			if (UHC.getInstance().spectators.contains(all)) {

				if (sb.getScoreboard().getTeam("RED").getPlayers().contains(all)) {
					sb.getScoreboard().getTeam("RED").removePlayer(all);
				}
				if (sb.getScoreboard().getTeam("GREEN").getPlayers().contains(all)) {
					sb.getScoreboard().getTeam("GREEN").removePlayer(all);
				}
				if (!(sb.getScoreboard().getTeam("GRAY").getPlayers().contains(all))) {
					sb.getScoreboard().getTeam("GRAY").addPlayer(all);
				}
				
			}
				
		}
	}
	
	private static void hideFromAlive(Player player) {
		for (Player all : UHC.getInstance().getAlivePlayers()) {
			all.hidePlayer(player);
		}
	}

	private static boolean isSpectator(Player player) {
		if (UHC.getInstance().spectators.contains(player)) {
			return true;
		}

		return false;
	}

	private static void giveSpectatorItems(Player player) {
		// Navigator
		player.getInventory().setItem(0, new ItemBuilder(Material.COMPASS).setName(ChatColor.BLUE + "Navegator").build());
		// Leave
		player.getInventory().setItem(8, new ItemBuilder(Material.BED).setName(ChatColor.RED + "Leave").build());
	}

	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {

		// In LOBBY and PREGAME every entity-on-entity damage is cancelled, not only damage to
		// players.
		if (UHC.getInstance().gameState == GameState.LOBBY || UHC.getInstance().gameState == GameState.PREGAME) {
			event.setCancelled(true);
			return;
		}

		if (event.getDamager() instanceof Player) {
			if (event.getDamager() == null) {
				return;
			}

			Player damager = (Player) event.getDamager();

			// Any hit by a spectator is cancelled. The method then reaches the arrow check, which
			// a player damager never passes.
			if (isSpectator(damager)) {
				event.setCancelled(true);
			}
		}

		if (!(event.getDamager() instanceof Arrow)) {
			return;
		}

		if (!(event.getEntity() instanceof Player)) {
			return;
		}

		Arrow arrow = (Arrow) event.getDamager();

		if (!(arrow.getShooter() instanceof Player)) {
			return;
		}

		// The velocity is read before the old arrow is removed, so the new arrow keeps its speed
		// and direction.
		Vector velocity = arrow.getVelocity();

		Player shooter = (Player) arrow.getShooter();
		Player damaged = (Player) event.getEntity();

		// Let arrows fly through spectators by re-launching them
		if (isSpectator(damaged)) {
			damaged.teleport(damaged.getLocation().add(0, 0.5, 0));
			damaged.setFlying(true);

			// The new arrow starts at the shooter, not at the spectator, but keeps the old arrow's
			// velocity.
			Arrow newArrow = shooter.launchProjectile(Arrow.class);
			newArrow.setShooter(shooter);
			newArrow.setVelocity(velocity);
			newArrow.setBounce(false);
			event.setCancelled(true);
			arrow.remove();
		}
	}

	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event) {
		Player player = event.getPlayer();

		// Drops are also refused for anyone in a world named Lobby, in any letter case and any
		// game state.
		if (isSpectator(player) || player.getWorld().getName().equalsIgnoreCase("Lobby")) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();

		// Creative-mode players are exempt here, whether they are spectators or not.
		if (player.getGameMode() == GameMode.CREATIVE) {
			return;
		}

		if (isSpectator(player)) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Player player = event.getPlayer();

		if (player.getGameMode() == GameMode.CREATIVE) {
			return;
		}

		if (isSpectator(player)) {
			event.setCancelled(true);
		} else {
			
			for (Player all : Bukkit.getOnlinePlayers()) {
				// Any player standing in the placed block who is not alive, spectator or not, is
				// moved to the placer's location.
				if (event.getBlock().equals(all.getLocation().getBlock()) && !GameManager.isAlive(all)) {
					all.teleport(player.getLocation());
				}
			}

			Location loc = event.getBlock().getLocation();

			if (loc.getBlock().getType() == Material.AIR || loc.getBlock().getType() == Material.WATER
					|| loc.getBlock().getType() == Material.LAVA || loc.getBlock() == null) {
				loc.getBlock().setType(event.getBlock().getType());
			}
		}
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		
		if (isSpectator(p)) {
			if (p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR) {
				return;
			}
			if (p.getItemInHand().getType() == Material.COMPASS) {
				// One row per 9 alive players, rounded up with an extra row: 8 give 9 slots, 9 give
				// 18; six rows (54 slots) at the most, all a chest can show.
				int rows = Math.min(UHC.getInstance().getAlivePlayers().size()/9+1, 6);
				Inventory inv = Bukkit.createInventory(null, 9*rows, "Players");
				
				// With more than 54 alive players, addItem has no room for the extra heads, and
				// they are left out of the menu.
				for (Player alive : UHC.getInstance().getAlivePlayers()) {
					// Damage value 3 selects the player-head variant, and the owner name gives it
					// that player's skin. The white display name is what the click handler strips
					// and looks up.
					ItemStack head = new ItemStack(Material.SKULL_ITEM,1,(short)3);
					SkullMeta skullmeta = (SkullMeta)head.getItemMeta();
					skullmeta.setOwner(alive.getName());
					skullmeta.setDisplayName(ChatColor.WHITE + alive.getName());
					head.setItemMeta(skullmeta);
					inv.addItem(head);
				}
				
				p.openInventory(inv);
			}
		}
		
		if (!isSpectator(p)) {
			if (p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR) {
				return;
			}
			// Only clicks on a block move spectators; clicks on air stop here.
			if (event.getClickedBlock() == null || event.getClickedBlock().getType() == Material.AIR) {
				return;
			}
			
			final Location loc = event.getClickedBlock().getLocation();
			
			// Move spectators out of the way of the clicked block
			for (Player spec : UHC.getInstance().spectators) {
			
				// Matching on X and Z alone moves any spectator in the clicked block's column, at
				// any height, to 2 blocks east, 3 up and 2 south of the clicker.
				if ((spec.getLocation().getBlockX() == loc.getBlockX()) && (spec.getLocation().getBlockZ() == loc.getBlockZ())) {
					spec.teleport(p.getLocation().add(2, 3, 2));
				}
				
			}
		}

	}

	@EventHandler
	public void onPlayerPickupItem(PlayerPickupItemEvent event) {

		if (event.getPlayer().getGameMode() == GameMode.CREATIVE) {
			return;
		}

		if (isSpectator(event.getPlayer())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
	    Inventory inv = event.getInventory();
	    Player player = (Player)event.getWhoClicked();
	    try {
	      // The menu is recognised only by a title containing "Players", so any such inventory
	      // that a spectator clicks is handled here.
	      if(isSpectator(player) && inv.getTitle().contains("Players")) {
	        if(event.getCurrentItem().getType() == Material.AIR || event.getCurrentItem().getType() == null) {
	          return;
	        }
	    		
	        event.setCancelled(true);
	        // The target is looked up by the head's display name with colours removed, which
	        // matches the name set when the menu was built. An offline target gets no teleport,
	        // but the menu still closes.
	        final String target = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName());
	        if(Bukkit.getPlayer(target) != null) {
	          player.teleport(Bukkit.getPlayer(target));
	          player.sendMessage(ChatColor.GRAY + "Teleport to " + MessageUtil.colorRed + target);
	        }
	        player.closeInventory();
	      }
	    } catch (Exception ex) {}
	  }

}
