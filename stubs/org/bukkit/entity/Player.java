// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Server;

public class Player {
	/**
	 * Not in Bukkit: keeps every sent message for tests.
	 */
	public final List<String> received = new ArrayList<>();
	private final String name;
	private final Server server;
	private Player killer;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public String getDisplayName() { return name; }
	public Server getServer() { return server; }
	public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		received.add(message);
	}
}
