// Stand-in for the Bukkit API's Player: a player flies only while allowed to.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	
	private String displayName;
	private boolean allowFlight;
	private boolean flying;
	
	public Player(String name, List<String> permissions) {
		super(name, permissions);
		displayName = name;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public boolean getAllowFlight() {
		return allowFlight;
	}
	
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}
	
	public boolean isFlying() {
		return flying;
	}
	
	/**
	 * Silently stays grounded when flight is not allowed, whereas Bukkit throws
	 * IllegalArgumentException.
	 */
	public void setFlying(boolean value) {
		flying = value && allowFlight;
	}
}
