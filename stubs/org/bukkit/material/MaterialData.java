// Stand-in for Bukkit's MaterialData.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
	private final Material type;
	private final byte data;

	public MaterialData(Material type, byte data) {
		this.type = type;
		this.data = data;
	}

	public boolean equals(Object other) {
		return other instanceof MaterialData && ((MaterialData) other).type == type && ((MaterialData) other).data == data;
	}

	/**
	 * Bukkit instead hashes the material id shifted left eight bits, XOR data.
	 */
	public int hashCode() {
		return type.hashCode() * 31 + data;
	}
}
