// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEvent extends Event {
	private final Sign clickedBlock;

	public PlayerInteractEvent(Player player, Sign clickedBlock) {
		super(player);
		this.clickedBlock = clickedBlock;
	}

	public Sign getClickedBlock() { return clickedBlock; }
}
