// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {
	private final Player who;
	private final Action action;

	/**
	 * Drops item, block and face, which Bukkit's event keeps.
	 */
	public PlayerInteractEvent(Player who, Action action, ItemStack item, Block clickedBlock, BlockFace clickedFace) { this.who = who; this.action = action; }
	public Player getPlayer() { return who; }
	public Action getAction() { return action; }
}
