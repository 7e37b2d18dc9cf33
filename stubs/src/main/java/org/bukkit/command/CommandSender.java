// Stand-in for the Bukkit API's CommandSender: holds exactly its permissions, or all when null (the
// console); messages go to the stand-in server's output.
package org.bukkit.command;

import java.util.List;
import standin.Server;

public class CommandSender {
	
	private final String name;
	private final List<String> permissions;
	
	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	
	public String getName() {
		return name;
	}
	
	public void sendMessage(String message) {
		Server.output.append("[" + name + "] " + message + "\n");
	}
	
	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}
}
