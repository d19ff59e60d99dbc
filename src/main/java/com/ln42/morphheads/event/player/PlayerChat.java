/*
 * Replaces the public chat line of a player disguised as another player, so that the line shows
 * the disguise name instead of their own.
 */
package com.ln42.morphheads.event.player;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.libraryaddict.disguise.disguisetypes.PlayerDisguise;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class PlayerChat implements Listener {

	@EventHandler
	public void onPlayerChat(PlayerChatEvent event) {
		Player player = event.getPlayer();

		// Check if they are disguised as a player (this listener is only
		// registered when enabled in the config)
		if (DisguiseAPI.isDisguised(player)
				&& DisguiseAPI.getDisguise(player).getType()
						.equals(DisguiseType.PLAYER)) {
			PlayerDisguise pD = (PlayerDisguise) DisguiseAPI.getDisguise(player);
			Server server = player.getServer();
			String message = event.getMessage();
			// Cancelling drops the normal chat line. The broadcast then sends a plain replacement
			// to everyone online; for example, the message hi under disguise name X becomes <X>
			// hi.
			event.setCancelled(true);
			server.broadcastMessage("<" + pD.getName() + "> " + message);
		}
	}
}
