/*
 * Drives the plugin end to end through the stub server. Each test writes a saved config into a
 * temporary plugins folder and loads the plugin. It then fires armor clicks, chats and deaths at
 * it and checks the resulting disguises, messages and saved config. Disguises are read back
 * through the stub DisguiseAPI, and messages through each stub player's received list.
 */
package com.ln42.morphheads;

import static me.libraryaddict.disguise.disguisetypes.DisguiseType.*;
import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.nio.file.*;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private Player alice, carol;
	private ItemStack helmet;

	/**
	 * The plugin loader reads pluginsFolder/<name from plugin.yml>/config.yml, so the MorphHeads
	 * folder must match that name or the saved config is never seen.
	 */
	private Path load(String savedConfig) throws Exception {
		Path config = Files.createDirectories(folder.getRoot().toPath().resolve("MorphHeads")).resolve("config.yml");
		Files.write(config, savedConfig.getBytes());
		server = new Server();
		alice = server.join("alice");
		carol = server.join("carol");
		JavaPlugin.load(server, folder.getRoot());
		return config;
	}

	/**
	 * Simulates swapping the item in an armor slot. The helmet field is what the slot held before
	 * and is sent as the current item; the cursor item then becomes the new contents. On a test's
	 * first click the current item is therefore null.
	 */
	private void click(int slot, Material type, int data, String owner) {
		ItemStack cursor = new ItemStack(type, (byte) data, owner);
		server.getPluginManager().callEvent(new InventoryClickEvent(alice, InventoryType.SlotType.ARMOR, slot, helmet, cursor));
		helmet = cursor;
	}

	@Test public void enablingAddsMissingDefaultsAndKeepsSavedValues() throws Exception {
		// Reading the file after load checks what the plugin wrote while enabling: the saved false
		// stays and the missing key gets its default, true.
		String saved = new String(Files.readAllBytes(load("AlterDisguisedPlayerChat: false")));
		assertTrue(saved.contains("AlterDisguisedPlayerChat: false"));
		assertTrue(saved.contains("AlterKilledDisguisedPlayerDeathMessage: true"));
	}

	@Test public void namedPlayerHeadDisguisesAsItsOwner() throws Exception {
		load("");
		click(39, SKULL_ITEM, 2, null);
		click(39, SKULL_ITEM, 3, null);
		click(39, SKULL_ITEM, 3, "alice");
		click(38, SKULL_ITEM, 3, "bob");
		// The zombie disguise from data 2 must survive the three clicks after it: a player head
		// with no owner, a head with the wearer's own name, and a head put in slot 38, the
		// chestplate.
		assertEquals(ZOMBIE, DisguiseAPI.getDisguise(alice).getType());
		click(39, SKULL_ITEM, 3, "bob");
		assertEquals("bob", ((PlayerDisguise) DisguiseAPI.getDisguise(alice)).getName());
		assertTrue(alice.received.contains("You are now disguised as bob."));
	}

	@Test public void mobHeadsDisguiseAsTheirMobs() throws Exception {
		load("");
		// Both arrays are indexed by the skull data value; index 3 stays null because data 3 is
		// the player head, which the loop skips.
		DisguiseType[] types = { SKELETON, WITHER_SKELETON, ZOMBIE, null, CREEPER };
		String[] names = { "Skeleton", "Wither Skeleton", "Zombie", null, "Creeper" };
		for (int data : new int[] { 0, 1, 2, 4 }) {
			click(39, SKULL_ITEM, data, null);
			assertEquals(types[data], DisguiseAPI.getDisguise(alice).getType());
			assertTrue(alice.received.contains("You are now disguised as a " + names[data] + "."));
		}
	}

	@Test public void takingTheHeadOffUndisguises() throws Exception {
		load("");
		click(39, SKULL_ITEM, 2, null);
		click(39, AIR, 0, null);
		assertFalse(DisguiseAPI.isDisguised(alice));
		assertTrue(alice.received.contains("You are no longer disguised."));
	}

	@Test public void chatOfPlayerDisguisedAsPlayerGoesOutUnderTheDisguise() throws Exception {
		// Each pass calls load, which makes a new server and new players, so carol's received list
		// starts empty. With the defaults the plugin cancels the chat and sends "<bob> hi" itself;
		// with the setting false it leaves the chat alone.
		for (String savedConfig : new String[] { "", "AlterDisguisedPlayerChat: false" }) {
			load(savedConfig);
			click(39, SKULL_ITEM, 3, "bob");
			PlayerChatEvent chat = new PlayerChatEvent(alice, "hi");
			server.getPluginManager().callEvent(chat);
			assertEquals(savedConfig.isEmpty(), chat.isCancelled());
			assertEquals(savedConfig.isEmpty(), carol.received.contains("<bob> hi"));
		}
	}

	@Test public void deathMessagesNameTheDisguise() throws Exception {
		load("");
		click(39, SKULL_ITEM, 2, null);
		assertEquals("Zombie was slain by carol", death(alice, carol));
		assertEquals("carol was slain by Zombie", death(carol, alice));
		// With no killer the message stays unchanged, even though alice is still disguised.
		assertEquals("alice died", death(alice, null));
		// A display name with brackets and a space must still be replaced whole: "[VIP] dan was
		// slain by carol" becomes "Creeper was slain by carol".
		Player ranked = server.join("[VIP] dan");
		DisguiseAPI.disguiseToAll(ranked, new MobDisguise(CREEPER));
		assertEquals("Creeper was slain by carol", death(ranked, carol));
	}

	/**
	 * Builds the plain message from display names, as "<victim> was slain by <killer>" or
	 * "<victim> died", and returns it after the listeners have had the chance to change it.
	 */
	private String death(Player victim, Player killer) {
		victim.setKiller(killer);
		PlayerDeathEvent death = new PlayerDeathEvent(victim, victim.getDisplayName()
				+ (killer == null ? " died" : " was slain by " + killer.getDisplayName()));
		server.getPluginManager().callEvent(death);
		return death.getDeathMessage();
	}
}
