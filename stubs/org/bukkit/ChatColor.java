// Bukkit stand-in
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's ChatColor constants.
	 */
	BLUE("9"), GREEN("a"), RED("c");

	private final String code;

	ChatColor(String code) { this.code = code; }
	@Override public String toString() { return "\u00a7" + code; }

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
