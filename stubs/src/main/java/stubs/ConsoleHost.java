// Stand-in for a Minecraft server: a console host that loads the Bukkit plug-ins found by their plugin.yml,
// hands them the commands that the console and the joined players type on its input, and prints what happens;
// as a server does, it sends a command's usage ("/name") to its sender when onCommand returns false.
package stubs;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost
{
	public static void main(String[] names) throws Exception
	{
		run(names, System.in, new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
	}

	public static void run(String[] names, InputStream in, PrintStream out) throws Exception
	{
		Bukkit.out = out;
		Bukkit.players.clear();
		World world = new World();
		for (String name : names)
		{
			Bukkit.players.add(new Player(name, new Location(world, 0, 64, 0)));
		}
		Bukkit.joined.clear();
		Bukkit.joined.addAll(Bukkit.players);
		List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
		Map<String, JavaPlugin> commands = new HashMap<String, JavaPlugin>();
		for (URL url : Collections.list(ConsoleHost.class.getClassLoader().getResources("plugin.yml")))
		{
			Map<String, Object> yml;
			try (InputStream stream = url.openStream())
			{
				yml = new Yaml().load(stream);
			}
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
			plugins.add(plugin);
			for (Object command : ((Map<?, ?>) yml.get("commands")).keySet())
			{
				commands.put(command.toString().toLowerCase(), plugin);
			}
			plugin.onEnable();
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;)
		{
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty())
			{
				continue;
			}
			String name = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
			CommandSender sender = words[0].equalsIgnoreCase("console") ? Bukkit.console
				: Bukkit.players.stream().filter(player -> player.getDisplayName().equals(words[0])).findFirst().orElse(null);
			JavaPlugin plugin = commands.get(name.toLowerCase());
			if (sender == null)
			{
				out.println("Unknown sender: " + words[0]);
			}
			else if (plugin == null)
			{
				out.println("Unknown command: " + name);
			}
			else
			{
				try
				{
					if (!plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 2, words.length)))
					{
						// Sends "/name" even when plugin.yml gives a usage text, which Bukkit
						// would send instead. The permissions and aliases in plugin.yml are not
						// checked either, while Bukkit tests the permission before calling
						// onCommand.
						sender.sendMessage("/" + name);
					}
				}
				catch (RuntimeException e)
				{
					// Bukkit would instead tell the sender that an internal error occurred; here
					// the exception is printed to the output.
					out.println("Error in /" + name + " typed by " + words[0] + ": " + e);
				}
			}
		}
		for (JavaPlugin plugin : plugins)
		{
			plugin.onDisable();
		}
	}
}
