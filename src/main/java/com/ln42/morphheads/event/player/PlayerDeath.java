/*
 * Rewrites player-kill death messages so disguised players appear under their disguise. Deaths
 * without a player killer are left alone. A disguised victim's display name is replaced only when
 * AlterKilledDisguisedPlayerDeathMessage is true. When the victim is undisguised, a disguised
 * killer's display name is replaced regardless of that setting. Player disguises use the disguised
 * name, and mob disguises use a fixed label.
 */
package com.ln42.morphheads.event.player;

import com.ln42.morphheads.Main;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.libraryaddict.disguise.disguisetypes.PlayerDisguise;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener{
	/**
	 * Kept so the config can be read on each death, so a reloaded setting applies to the next
	 * death.
	 */
	private Main plugin;
	public PlayerDeath(Main pl){
		plugin = pl;
	}
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event){
		Player deadPlayer = event.getEntity();
		Player killer = deadPlayer.getKiller();
		if (killer == null){
			return;
		}
		boolean alterKilled = plugin.getConfig().getBoolean("AlterKilledDisguisedPlayerDeathMessage");
		String deathMessage = event.getDeathMessage();
		// A disguised victim takes this branch even when alterKilled is false, so in that case the
		// killer's disguise is not applied.
		if (DisguiseAPI.isDisguised(deadPlayer)){
			// The player that died is disguised
			if (alterKilled){
				// DO the correct action to replace the message
				if (DisguiseAPI.getDisguise(deadPlayer).getType().equals(DisguiseType.PLAYER)){
					PlayerDisguise pD = (PlayerDisguise) DisguiseAPI.getDisguise(deadPlayer);
					// String.replace swaps every occurrence; for example, victim X disguised as
					// player Z turns X was slain by Y into Z was slain by Y.
					deathMessage = deathMessage.replace(deadPlayer.getDisplayName(), pD.getName());
				}else if (DisguiseAPI.getDisguise(deadPlayer).getType().equals(DisguiseType.CREEPER)){
					deathMessage = deathMessage.replace(deadPlayer.getDisplayName(), "Creeper");
				}else if (DisguiseAPI.getDisguise(deadPlayer).getType().equals(DisguiseType.ZOMBIE)){
					deathMessage = deathMessage.replace(deadPlayer.getDisplayName(), "Zombie");
				}else if (DisguiseAPI.getDisguise(deadPlayer).getType().equals(DisguiseType.WITHER_SKELETON)){
					deathMessage = deathMessage.replace(deadPlayer.getDisplayName(), "Wither Skeleton");
				}else if (DisguiseAPI.getDisguise(deadPlayer).getType().equals(DisguiseType.SKELETON)){
					deathMessage = deathMessage.replace(deadPlayer.getDisplayName(), "Skeleton");
				}
			}
		}else{
			// Check killer
			if (DisguiseAPI.isDisguised(killer)){
				//Killer is Disguised Check to replace message
				//DO the correct action to replace the message
				if (DisguiseAPI.getDisguise(killer).getType().equals(DisguiseType.PLAYER)){
					PlayerDisguise pD = (PlayerDisguise) DisguiseAPI.getDisguise(killer);
					deathMessage = deathMessage.replace(killer.getDisplayName(), pD.getName());
				}else if (DisguiseAPI.getDisguise(killer).getType().equals(DisguiseType.CREEPER)){
					deathMessage = deathMessage.replace(killer.getDisplayName(), "Creeper");
				}else if (DisguiseAPI.getDisguise(killer).getType().equals(DisguiseType.ZOMBIE)){
					deathMessage = deathMessage.replace(killer.getDisplayName(), "Zombie");
				}else if (DisguiseAPI.getDisguise(killer).getType().equals(DisguiseType.WITHER_SKELETON)){
					deathMessage = deathMessage.replace(killer.getDisplayName(), "Wither Skeleton");
				}else if (DisguiseAPI.getDisguise(killer).getType().equals(DisguiseType.SKELETON)){
					deathMessage = deathMessage.replace(killer.getDisplayName(), "Skeleton");
				}
				
			}
		}
		// We don't want to do useless events
		if (!event.getDeathMessage().equals(deathMessage))
			event.setDeathMessage(deathMessage);
	}
}
