package com.ln42.morphheads.codingforcookies;

public enum ArmorType {
	// In the order of a player's armor slots, from the helmet (slot 39) down to the boots (slot 36).
	HELMET, CHESTPLATE, LEGGINGS, BOOTS
}
