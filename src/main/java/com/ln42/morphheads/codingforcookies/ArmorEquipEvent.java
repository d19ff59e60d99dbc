/*
 * Records one armor-slot change: the player, the slot as an ArmorType, the item that was there and
 * the one replacing it, all fixed at construction. The click listener in this package builds it
 * and fires it through the plugin manager.
 */
package com.ln42.morphheads.codingforcookies;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class ArmorEquipEvent extends Event{
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final ArmorType type;
	private final ItemStack oldArmorPiece;
	private final ItemStack newArmorPiece;
	public ArmorEquipEvent(Player player, ArmorType type, ItemStack oldArmorPiece, ItemStack newArmorPiece){
		this.player = player;
		this.type = type;
		this.oldArmorPiece = oldArmorPiece;
		this.newArmorPiece = newArmorPiece;
	}
	public Player getPlayer(){
		return player;
	}
	public ArmorType getType(){
		return type;
	}
	public ItemStack getOldArmorPiece(){
		return oldArmorPiece;
	}
	public ItemStack getNewArmorPiece(){
		return newArmorPiece;
	}
	public HandlerList getHandlers(){
		return handlers;
	}
	/**
	 * Bukkit needs this static method to register listeners for the event.
	 */
	public static HandlerList getHandlerList(){
		return handlers;
	}
}
