/*
 * Bukkit plugin entry point. On enable it registers the head-equip, death and armor listeners,
 * plus the chat listener when configured, then saves config defaults and logs its name and
 * version. On disable it only logs.
 */
package com.ln42.morphheads;

import com.ln42.morphheads.codingforcookies.ArmorListsener;
import com.ln42.morphheads.event.inventory.HeadEquip;
import com.ln42.morphheads.event.player.PlayerChat;
import com.ln42.morphheads.event.player.PlayerDeath;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public void onEnable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		registerEvents();
		registerConfig();
		registerCommands();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been enabled (V." + pdfFile.getVersion() + ")");
	}
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been disabled (V." + pdfFile.getVersion() + ")");
	}
	public void registerEvents(){
		final PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new HeadEquip(), this);
		pm.registerEvents(new PlayerDeath(this), this);
		// This is checked once at enable, so changing this setting later has no effect until the
		// plugin is enabled again.
		if (getConfig().getBoolean("AlterDisguisedPlayerChat")){
			pm.registerEvents(new PlayerChat(), this);
		}
		pm.registerEvents(new ArmorListsener(), this);
	}
	public void registerCommands(){
		
	}
	public void registerConfig(){
		// With copyDefaults on, saveConfig writes any keys missing from the config file using the
		// plugin's bundled defaults.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
