// Stand-in for the Bukkit API: the online players, those who joined, and the server's output, kept by the console host.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Static lists of online and joined players; all output goes to out.
 */
public final class Bukkit
{
	public static final List<Player> players = new ArrayList<Player>();
	public static final List<Player> joined = new ArrayList<Player>();
	public static PrintStream out;
	public static final CommandSender console = message -> out.println("[console] " + message);

	public static List<Player> matchPlayer(String name)
	{
		List<Player> found = new ArrayList<Player>();
		for (Player player : players)
		{
			// Compares display names, unlike Bukkit, which matches on getName.
			if (player.getDisplayName().equalsIgnoreCase(name))
			{
				return List.of(player);
			}
			if (player.getDisplayName().toLowerCase().contains(name.toLowerCase()))
			{
				found.add(player);
			}
		}
		return found;
	}

	public static OfflinePlayer getOfflinePlayer(String name)
	{
		for (Player player : joined)
		{
			if (player.getName().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return new Player(name, null);
	}

	public static void broadcastMessage(String message)
	{
		for (Player player : players)
		{
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}
}
