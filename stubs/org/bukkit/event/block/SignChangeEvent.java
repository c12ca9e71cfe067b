// Bukkit stand-in
package org.bukkit.event.block;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event {
	private final Sign block;
	private final String[] lines;

	public SignChangeEvent(Sign block, Player player, String[] lines) {
		super(player);
		this.block = block;
		this.lines = lines;
	}

	public Sign getBlock() { return block; }
	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
}
