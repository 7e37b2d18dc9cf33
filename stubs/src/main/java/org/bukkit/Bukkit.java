// Stand-in for the Bukkit API's Bukkit: the online players, in join order, and the plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	
	public static final List<Player> players = new ArrayList<>();
	public static PluginManager pluginManager;
	
	public static Player getPlayerExact(String name) {
		for(Player p : players) {
			// Case-sensitive here; Bukkit's getPlayerExact ignores case.
			if(p.getName().equals(name)) {
				return p;
			}
		}
		return null;
	}
	
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
