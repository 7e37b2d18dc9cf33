/*
 * Plugin entry point: onEnable loads the config, creates the FlyManager, binds the fly and easyfly
 * commands and registers the join listener, each handed this plugin to reach config, prefix and
 * manager.
 */
package org.torrira.fly;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyFly extends JavaPlugin {
	
	public FileConfiguration config;
	private FlyManager manager;
	
	public void onEnable() {
		createConfig();
		manager = new FlyManager(this);
		getCommand("fly").setExecutor(new FlyCommand(this));
		getCommand("easyfly").setExecutor(new EasyFlyCommand(this));
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(this), this);
	}
	
	/**
	 * Reassigns config after reloading, since reloadConfig replaces the object getConfig returns;
	 * without this the field would keep the old values.
	 */
	public void createConfig() {
		saveDefaultConfig();
		reloadConfig();
		config = getConfig();
	}
	
	public String prefix() {
		return config.getString("options.prefix");
	}
	
	public FlyManager getManager() {
		return manager;
	}
	
	public boolean senderIsPlayer(CommandSender sender) {
		return sender instanceof Player;
	}
}
