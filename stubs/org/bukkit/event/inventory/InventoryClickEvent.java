// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player whoClicked;
	private final SlotType slotType;
	private final int slot;
	private final ItemStack currentItem, cursor;

	public InventoryClickEvent(Player whoClicked, SlotType slotType, int slot, ItemStack currentItem, ItemStack cursor) {
		this.whoClicked = whoClicked;
		this.slotType = slotType;
		this.slot = slot;
		this.currentItem = currentItem;
		this.cursor = cursor;
	}

	/**
	 * A Player here; Bukkit returns HumanEntity, so callers cast.
	 */
	public Player getWhoClicked() { return whoClicked; }
	public SlotType getSlotType() { return slotType; }
	public int getSlot() { return slot; }
	public ItemStack getCurrentItem() { return currentItem; }
	public ItemStack getCursor() { return cursor; }
}
