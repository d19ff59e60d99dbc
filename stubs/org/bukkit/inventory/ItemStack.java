// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final Material type;
	private final byte data;
	private final SkullMeta meta;

	public ItemStack(Material type, byte data, String owner) {
		this.type = type;
		this.data = data;
		// Even air gets SkullMeta here; Bukkit gives air null.
		this.meta = new SkullMeta(owner);
	}

	public Material getType() { return type; }
	public MaterialData getData() { return new MaterialData(type, data); }
	public SkullMeta getItemMeta() { return meta; }
}
