// Stand-in for LibsDisguises' DisguiseAPI: keeps disguises, draws nothing.
package me.libraryaddict.disguise;

import java.util.*;

import me.libraryaddict.disguise.disguisetypes.Disguise;

import org.bukkit.entity.Player;

public class DisguiseAPI {
	private static final Map<Player, Disguise> disguises = new HashMap<>();
	private static final Map<Player, Boolean> seenByWearer = new HashMap<>();

	public static boolean isDisguised(Player player) { return disguises.containsKey(player); }
	public static Disguise getDisguise(Player player) { return disguises.get(player); }
	public static void disguiseToAll(Player player, Disguise disguise) { disguises.put(player, disguise); }
	public static void undisguiseToAll(Player player) { disguises.remove(player); }
	/**
	 * Only stored here; in LibsDisguises it sets whether the wearer sees the disguise.
	 */
	public static void setViewDisguiseToggled(Player player, boolean seen) { seenByWearer.put(player, seen); }
}
