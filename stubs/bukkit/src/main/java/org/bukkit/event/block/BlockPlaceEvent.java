// Stand-in for the Bukkit 1.8 API: a player places a block; the block is already set when the
// event is called.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

public class BlockPlaceEvent extends BlockEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	protected Player player;
	protected boolean cancel;

	/** The stand-in's own: the placed block and its player, without the replaced state or the item. */
	public BlockPlaceEvent(Block placedBlock, Player thePlayer) {
		super(placedBlock);
		player = thePlayer;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
