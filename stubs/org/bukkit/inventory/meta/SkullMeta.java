// Stand-in for Bukkit's SkullMeta.
package org.bukkit.inventory.meta;

public class SkullMeta {
	private final String owner;

	/**
	 * In Bukkit, SkullMeta is an interface with no constructor.
	 */
	public SkullMeta(String owner) { this.owner = owner; }
	public String getOwner() { return owner; }
}
