// Stand-in for the Bukkit API: a player, online or not; each change made to him prints one line.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender, OfflinePlayer
{
	private final String name;
	private Location location;

	public Player(String name, Location location)
	{
		this.name = name;
		this.location = location;
	}

	/**
	 * Apart from teleport, callers only print. Unlike Bukkit, health, fire, food, effects and bans
	 * stay unchanged.
	 */
	private void change(String what)
	{
		Bukkit.out.println("* " + name + " " + what);
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Always the login name; Bukkit lets plug-ins set another.
	 */
	public String getDisplayName()
	{
		return name;
	}

	public boolean hasPlayedBefore()
	{
		return Bukkit.joined.contains(this);
	}

	public void sendMessage(String message)
	{
		if (Bukkit.players.contains(this))
		{
			Bukkit.out.println("[" + name + "] " + message);
		}
	}

	public Location getLocation()
	{
		return location.clone();
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public void teleport(Location location)
	{
		this.location = location.clone();
		change("teleported to " + location);
	}

	public void setFireTicks(int ticks)
	{
		change("fire ticks " + ticks);
	}

	public void setHealth(int health)
	{
		change("health " + health);
	}

	public void setFoodLevel(int level)
	{
		change("food level " + level);
	}

	public void addPotionEffect(PotionEffect effect)
	{
		change("potion effect " + effect);
	}

	public void setBanned(boolean banned)
	{
		change(banned ? "banned" : "unbanned");
	}

	public void kickPlayer(String reason)
	{
		Bukkit.players.remove(this);
		change("kicked: " + reason);
	}
}
