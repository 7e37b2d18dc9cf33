/*
 * Handles the easyfly command, whose only action is the reload subcommand. A sender with
 * easyfly.reload gets plugin.createConfig() run and then a confirmation from options.reload;
 * anyone else gets options.noperm.
 */
package org.torrira.fly;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class EasyFlyCommand implements CommandExecutor {
	
	private final EasyFly plugin;
	
	public EasyFlyCommand(EasyFly plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
			//easyfly
			if(command.equalsIgnoreCase("easyfly")) {
				// Any other argument count or word does nothing and sends no reply, because the
				// method returns true in every case.
				if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
					if(sender.hasPermission("easyfly.reload")) {
						plugin.createConfig();
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.reload")));
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.getConfig().getString("options.noperm")));
					}
				}
			}
	  return true;
	}
}
