// Stand-in for the Bukkit API: a place in a world.
package org.bukkit;

public class Location
{
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld()
	{
		return world;
	}

	public void setY(double y)
	{
		this.y = y;
	}

	public Location add(double x, double y, double z)
	{
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Location clone()
	{
		return new Location(world, x, y, z);
	}

	/**
	 * Prints bare coordinates; Bukkit's version also names the world.
	 */
	public String toString()
	{
		return x + ", " + y + ", " + z;
	}
}
