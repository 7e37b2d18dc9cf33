/*
 * When a player with easyfly.join joins, they are put straight into flight and sent the
 * options.enabled-join message.
 */
package org.torrira.fly;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	
	private final EasyFly plugin;
	
	public PlayerJoin(EasyFly plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent ev) {
		Player p = ev.getPlayer();
		if(plugin.getManager().canFlyJoin(p)) {
			// Flight must be allowed before setFlying(true), which Bukkit rejects otherwise.
			p.setAllowFlight(true);
			p.setFlying(true);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix() + plugin.config.getString("options.enabled-join")));
		}
	}
}
