// Stand-in for LibsDisguises' PlayerDisguise.
package me.libraryaddict.disguise.disguisetypes;

public class PlayerDisguise extends Disguise {
	private final String name;

	public PlayerDisguise(String name) {
		super(DisguiseType.PLAYER);
		this.name = name;
	}

	public String getName() { return name; }
}
