// Bukkit stand-in, merged with Block
package org.bukkit.block;

public class Sign {
	public String[] lines = {"", "", "", ""};
	public boolean broken;

	/**
	 * Returns itself, not a Bukkit-style snapshot.
	 */
	public Sign getState() { return this; }
	public String getLine(int index) { return lines[index]; }
	public boolean breakNaturally() { return broken = true; }
}
