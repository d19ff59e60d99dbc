package com.ln42.morphheads.codingforcookies;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;

public class ArmorListsener implements Listener{
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event){
		if (event.getSlotType().equals(SlotType.ARMOR)){
			// On a real server this is a HumanEntity
			Player player = (Player) event.getWhoClicked();
			// In a player's inventory slot 39 is the helmet, then 38, 37 and 36
			ArmorType type = ArmorType.values()[39 - event.getSlot()];
			player.getServer().getPluginManager().callEvent(
					new ArmorEquipEvent(player, type, event.getCurrentItem(), event.getCursor()));
		}
	}
}
