/*
 * Routes the fly command by argument count to the shared fly manager, which sets the allow-flight
 * flag and sends the replies. No arguments toggles the sender's own flight, one argument is either
 * on/off for the sender or an online player's name to toggle, and two arguments set a named player
 * explicitly. Self changes need canFly and changes for others need canFlyOthers.
 */
package org.torrira.fly;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {
	
	private final EasyFly plugin;
	
	public FlyCommand(EasyFly plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
			//fly
			if(command.equalsIgnoreCase("fly")) {
				// The toggle follows the allow-flight flag, not whether the player is in the air:
				// a player who may fly but is standing on the ground gets switched off.
				if(args.length == 0) {
					// Non-player senders such as the console can't change their own flight and get
					// the options.console message instead.
					if(plugin.senderIsPlayer(sender)) {
						Player p = (Player) sender;
						if(plugin.getManager().canFly(p)) {
							if(p.getAllowFlight()) {
								plugin.getManager().flyOff(p);
							} else {
								plugin.getManager().flyOn(p);
							}
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.noperm")));
						}
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.console")));
					}
				} else if(args.length == 1) {
					if(args[0].equalsIgnoreCase("on")) {
						if(plugin.senderIsPlayer(sender)) {
							Player p = (Player) sender;
							if(plugin.getManager().canFly(p)) {
								plugin.getManager().flyOn(p);
							} else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.noperm")));
							}
						} else {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.console")));
						}
					} else if(args[0].equalsIgnoreCase("off")) {
						if(plugin.senderIsPlayer(sender)) {
							Player p = (Player) sender;
							if(plugin.getManager().canFly(p)) {
								plugin.getManager().flyOff(p);
							} else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.noperm")));
							}	
						} else {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.console")));
						}
					} else if(Bukkit.getPlayerExact(args[0]) != null) {
						Player p = Bukkit.getPlayerExact(args[0]);
						// Only the sender's easyfly.others permission is checked; the target's own
						// permissions play no part.
						if(plugin.getManager().canFlyOthers(sender)) {
							if(p.getAllowFlight()) {
								plugin.getManager().flyOffFor(sender, p);
							} else {
								plugin.getManager().flyOnFor(sender, p);
							}
						} else {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.noperm")));
						}
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.offline")));
					}
				} else if(args.length == 2) {
					// The online check runs before the permission check, so an offline name yields
					// the offline message even for a sender without easyfly.others.
					if(Bukkit.getPlayerExact(args[0]) != null) {
						if(plugin.getManager().canFlyOthers(sender)) {
							if(args[1].equalsIgnoreCase("on")) {
								plugin.getManager().flyOnFor(sender, Bukkit.getPlayerExact(args[0]));
							} else if(args[1].equalsIgnoreCase("off")) {
								plugin.getManager().flyOffFor(sender, Bukkit.getPlayerExact(args[0]));
							} else {
								sender.sendMessage("Usage: /fly [player [on/off]]");
							}
						} else {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.noperm")));
						}
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.offline")));
					}	
				} else {
					// Three or more arguments end here with the plain usage line.
					sender.sendMessage("Usage: /fly [player [on/off]]");
				}
			}
	  return true;
	}
}
