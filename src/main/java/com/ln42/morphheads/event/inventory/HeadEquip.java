package com.ln42.morphheads.event.inventory;

import com.ln42.morphheads.codingforcookies.ArmorEquipEvent;
import com.ln42.morphheads.codingforcookies.ArmorType;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.libraryaddict.disguise.disguisetypes.MobDisguise;
import me.libraryaddict.disguise.disguisetypes.PlayerDisguise;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.material.MaterialData;

public class HeadEquip implements Listener{
	@EventHandler
	public void onArmorEquip(ArmorEquipEvent event) {
		Player player = event.getPlayer();
		// Only helmet changes are handled. Skull data values map as 3 player, 2 zombie, 1 wither
		// skeleton, 0 skeleton, 4 creeper.
		if (event.getType().equals(ArmorType.HELMET)) {
			// They are wearing a head
			if (event.getNewArmorPiece() != null && event.getNewArmorPiece().getType().equals(Material.SKULL_ITEM)) {
				ItemStack head = event.getNewArmorPiece();
				MaterialData data = new MaterialData(Material.SKULL_ITEM, (byte) 3);
				// Do they have a player head equiped
				if (head.getData().equals(data)) {
					// Yes, a player head.
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					// Is it a player head or just an unnamed head?
					if (headMeta.getOwner() == null) {
						// Returning here also skips the old-head check below, so any current
						// disguise stays.
						return;
					}
					// If we are here it has a skin
					// Lets get the skin and player
					String disguiseName = headMeta.getOwner();
					// Wearing a head with your own display name never disguises you.
					if (disguiseName.equals(player.getDisplayName()))
						return;
					PlayerDisguise newDis = new PlayerDisguise(disguiseName);
					// Any existing disguise is cleared first so the player disguise replaces it.
					if (DisguiseAPI.isDisguised(player)) {
						DisguiseAPI.undisguiseToAll(player);
					}
					DisguiseAPI.disguiseToAll(player, newDis);
					player.sendMessage("You are now disguised as " + disguiseName + ".");
					// Each branch turns off the wearer's own view of the disguise after applying
					// it.
					DisguiseAPI.setViewDisguiseToggled(player, false);
					return;
				}
				data = new MaterialData(Material.SKULL_ITEM, (byte) 2);
				// Do they have a zombie head
				if (head.getData().equals(data)) {
					// Yes, time to zombiefy!
					MobDisguise newMobDis = new MobDisguise(DisguiseType.ZOMBIE);
					// The mob branches apply the disguise without clearing an existing one first.
					DisguiseAPI.disguiseToAll(player, newMobDis);
					player.sendMessage("You are now disguised as a Zombie.");
					DisguiseAPI.setViewDisguiseToggled(player, false);
					return;
				}
				data = new MaterialData(Material.SKULL_ITEM, (byte) 1);
				// Is it a wither skeleton?
				if (head.getData().equals(data)) {
					// Make into wither skeleton
					MobDisguise newMobDis = new MobDisguise(DisguiseType.WITHER_SKELETON);
					DisguiseAPI.disguiseToAll(player, newMobDis);
					player.sendMessage("You are now disguised as a Wither Skeleton.");
					DisguiseAPI.setViewDisguiseToggled(player, false);
					return;
				}
				data = new MaterialData(Material.SKULL_ITEM, (byte) 0);
				// Is it a skeleton?
				if (head.getData().equals(data)) {
					// Make into skeleton
					MobDisguise newMobDis = new MobDisguise(DisguiseType.SKELETON);
					DisguiseAPI.disguiseToAll(player, newMobDis);
					player.sendMessage("You are now disguised as a Skeleton.");
					DisguiseAPI.setViewDisguiseToggled(player, false);
					return;
				}
				// Any other skull data value matches no branch and falls through to the old-head
				// check.
				data = new MaterialData(Material.SKULL_ITEM, (byte) 4);
				// Is it a creeper?
				if (head.getData().equals(data)) {
					// Make into creeper
					MobDisguise newMobDis = new MobDisguise(DisguiseType.CREEPER);
					DisguiseAPI.disguiseToAll(player, newMobDis);
					player.sendMessage("You are now disguised as a Creeper.");
					DisguiseAPI.setViewDisguiseToggled(player, false);
					return;
				}
			}
			// they changed there head
			if (event.getOldArmorPiece() != null && event.getOldArmorPiece().getType().equals(Material.SKULL_ITEM)
					&& DisguiseAPI.isDisguised(player)) {
				player.sendMessage("You are no longer disguised.");
				DisguiseAPI.undisguiseToAll(player);
			}
		}
	}
}
