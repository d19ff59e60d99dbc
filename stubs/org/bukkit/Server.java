// Stand-in for Bukkit's Server, and its console: the start of the plugin here.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Bukkit's Server has no join; here each name gets one Player, made on first use.
	 */
	public Player join(String name) { return players.computeIfAbsent(name, key -> new Player(key, this)); }
	public void broadcastMessage(String message) { players.values().forEach(player -> player.sendMessage(message)); }

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = JavaPlugin.load(server, new File("plugins"));
		Map<Player, ItemStack> helmets = new HashMap<>();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			if (!line.matches("wear \\S+ [0-4]( \\S+)?|remove \\S+|chat \\S+ .+|kill \\S+( \\S+)?")) {
				System.out.println("usage: wear <player> <data 0-4> [owner] | remove <player> | chat <player> <text> | kill <player> [killer]");
				continue;
			}
			String[] words = line.split(" ", 4);
			Player player = server.join(words[1]);
			if (words[0].equals("chat")) {
				PlayerChatEvent chat = new PlayerChatEvent(player, line.split(" ", 3)[2]);
				server.pluginManager.callEvent(chat);
				if (!chat.isCancelled()) {
					server.broadcastMessage("<" + player.getDisplayName() + "> " + chat.getMessage());
				}
			} else if (words[0].equals("kill")) {
				Player killer = words.length > 2 ? server.join(words[2]) : null;
				player.setKiller(killer);
				PlayerDeathEvent death = new PlayerDeathEvent(player, player.getDisplayName()
						+ (killer == null ? " died" : " was slain by " + killer.getDisplayName()));
				server.pluginManager.callEvent(death);
				server.broadcastMessage(death.getDeathMessage());
			} else {
				// A click on the helmet slot with the new helmet on the cursor
				ItemStack helmet = words.length == 2 ? new ItemStack(Material.AIR, (byte) 0, null)
						: new ItemStack(Material.SKULL_ITEM, Byte.parseByte(words[2]), words.length > 3 ? words[3] : null);
				// put returns the player's previous helmet, null on the first wear, sent as the
				// replaced item.
				server.pluginManager.callEvent(new InventoryClickEvent(player, SlotType.ARMOR, 39, helmets.put(player, helmet), helmet));
			}
		}
		plugin.onDisable();
	}
}
