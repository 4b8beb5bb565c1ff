// Stand-in for the Bukkit API: the base of a plug-in, which the console host creates and calls.
package org.bukkit.plugin.java;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	public Logger getLogger()
	{
		return new Logger(getClass().getSimpleName(), null)
		{
			public void log(LogRecord record)
			{
				Bukkit.out.println("[" + getName() + "] " + record.getMessage());
			}
		};
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
