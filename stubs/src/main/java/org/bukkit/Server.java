// Stand-in for the Bukkit API: the server, which the console host plays.
package org.bukkit;

public interface Server
{
}
