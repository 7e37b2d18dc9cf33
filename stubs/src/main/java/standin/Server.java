// Stand-in for a Minecraft server: loads one plug-in, runs the lines read, prints messages as [NAME] text.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	public static final StringBuilder output = new StringBuilder();
	private static final CommandSender console = new CommandSender("console", null);
	private static JavaPlugin plugin;
	
	public static void main(String[] args) throws Exception {
		start(new File(args[0]), new File("."));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while(in.hasNextLine()) {
			try {
				out.print(run(in.nextLine()));
			} catch(Exception e) {
				out.println(e);
			}
		}
	}
	
	public static void start(File jar, File workDir) throws Exception {
		Bukkit.players.clear();
		Bukkit.pluginManager = new PluginManager();
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(workDir, "plugins/" + description.get("name"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand());
		}
		plugin.onEnable();
	}
	
	public static String run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		String name = words[1];
		String[] rest = Arrays.copyOfRange(words, 2, words.length);
		if(words[0].equals("join")) {
			Player player = new Player(name, Arrays.asList(rest));
			Bukkit.players.add(player);
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
		} else {
			CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayerExact(words[0]);
			// Calls the executor with no permission check from plugin.yml and drops its result,
			// whereas Bukkit checks the command's permission and sends the usage text when the
			// executor returns false.
			plugin.getCommand(name).execute(sender, name, rest);
		}
		String text = output.toString();
		output.setLength(0);
		return text;
	}
}
