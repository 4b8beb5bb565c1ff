// Stand-in for the Bukkit API: the world, which prints what happens in it.
package org.bukkit;

public class World
{
	public void createExplosion(Location location, float power)
	{
		Bukkit.out.println("* explosion of power " + power + " at " + location);
	}

	public void strikeLightning(Location location)
	{
		Bukkit.out.println("* lightning at " + location);
	}
}
