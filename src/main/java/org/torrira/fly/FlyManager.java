/*
 * Applies flight changes and answers permission checks for the command and join handlers. flyOn
 * and flyOff tell only the player. The For variants also report to the issuing sender, filling
 * %name% and %displayname% in the enabled-for or disabled-for text with the target's name and
 * display name.
 */
package org.torrira.fly;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyManager {
	
	private final EasyFly plugin;
	
	public FlyManager(EasyFly plugin) {
		this.plugin = plugin;
	}
	
	public void flyOn(Player p) {
		p.setAllowFlight(true);
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.enabled")));
	}
	
	public void flyOff(Player p) {
		p.setAllowFlight(false);
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.disabled")));
	}
	
	/**
	 * If the sender is the target, that one player receives both the player message and the sender
	 * report.
	 */
	public void flyOnFor(CommandSender sender, Player p) {
		p.setAllowFlight(true);
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.enabled")));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.enabled-for").replace("%name%", p.getName()).replace("%displayname%", p.getDisplayName())));
	}
	
	public void flyOffFor(CommandSender sender, Player p) {
		p.setAllowFlight(false);
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.disabled")));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.disabled-for").replace("%name%", p.getName()).replace("%displayname%", p.getDisplayName())));
	}
	
	/**
	 * Each of the three checks maps to one permission node: easyfly.self, easyfly.others or
	 * easyfly.join.
	 */
	public boolean canFly(Player p) {
		if(p.hasPermission("easyfly.self")) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean canFlyOthers(CommandSender sender) {
		if(sender.hasPermission("easyfly.others")) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean canFlyJoin(Player p) {
		if(p.hasPermission("easyfly.join")) {
			return true;
		} else {
			return false;
		}
	}
}
