// Stand-in for the Bukkit API: chat colours, which print as their colour codes.
package org.bukkit;

public enum ChatColor
{
	GREEN('a'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}
}
