/*
 * Registers a Bukkit plugin whose single command handler dispatches on the command name to punish
 * an online player matched by the first argument. The punishments are setting them on fire,
 * killing them, exploding them, lifting them high, dropping them below the world, emptying their
 * food bar, striking them with lightning or poisoning them. Two informational commands print
 * credits and a help list without needing arguments. Each punishing branch acts on the first
 * player Bukkit.matchPlayer returns, tells the sender and the target, and returns at once. The
 * logger is set only in onEnable, so onDisable relies on Bukkit having enabled the plugin first.
 */
package com.github.BelreTec.KillTools;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class KillTools extends JavaPlugin
{
	/**
	 * Filled by onEnable from the plugin's own logger and null before that.
	 */
	Logger log;
	Server server;
	
public void onEnable()
{
	this.log = getLogger();
	this.log.info("KillTools 1.2.5_05 has been enabled successfully!"); 
}

public void onDisable()
{
	this.log.info("KillTools 1.2.5_05 has been disabled successfully!"); 
}

/**
 * Bukkit calls this for each command registered to the plugin. Returning false makes Bukkit reply
 * with the command's usage text from plugin.yml, and true means the command was handled. Names are
 * compared case-insensitively against cmd.getName(), so aliases resolve to the registered name
 * rather than the typed label.
 */
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
{
	if(cmd.getName().equalsIgnoreCase("kt")) 
	{ 
		sender.sendMessage(ChatColor.GREEN + "KillTools 1.2.5_05 programmed by Nimbus");
		sender.sendMessage(ChatColor.GREEN + "For a list of commands with KillTools type /kth" + ChatColor.WHITE);
		return true; 
	} 
	
	if(cmd.getName().equalsIgnoreCase("kth")) 
	{ 
		sender.sendMessage("Commands only for ops or players who have the required permission:");
		sender.sendMessage("/slay - Slay a player without reason.");
		sender.sendMessage("/onfire - Burn a player.");
		sender.sendMessage("/explode - Explode a player with the puissance of 13 tnts");                     
		sender.sendMessage("/fall - Make a player have a fall of 250 blocks on the spawn");
		sender.sendMessage("/voiding - Send a player in the void.");
		sender.sendMessage("/food - Set to 0 the food level of a player");
		return true; 
	} 
	
	// Every branch below reads args[0], so this guard keeps them from throwing
	// ArrayIndexOutOfBoundsException. kt and kth are handled above it, so they work with no
	// arguments.
	if(args.length < 1)
	{
		return false;
	}
	
	if (cmd.getName().equalsIgnoreCase("onfire"))
	{
		// matchPlayer returns the online players whose names match the text. An empty list skips
		// the loop, and control falls through the remaining name checks to the final not-found
		// message.
		List<Player> burns = Bukkit.matchPlayer(args[0]);
	
		for(Player burned: burns)
		{
			if(burned == null)
			{
			sender.sendMessage("Error: Player not found!");
			return false;
			}
			
		// 1200 ticks at 20 ticks per second keeps the player burning for about one minute.
		burned.setFireTicks(1200);
				
		// Both branches return inside the first iteration, so when the text matches several
		// players, only the first one in the list is burned.
		if(sender instanceof Player)
		{
			Player burner = (Player)sender;
			burner.sendMessage("You have burn " + ChatColor.RED + burned.getDisplayName());
			burned.sendMessage(ChatColor.GREEN + burner.getDisplayName() + " has burn you!" + ChatColor.WHITE);
			return true;
		} else {
			sender.sendMessage("You have burn " + burned.getDisplayName());
			burned.sendMessage("A people has killed you!");
			return true;
		}
		}
	}
	
	if (cmd.getName().equalsIgnoreCase("slay"))
	{
		List<Player> kills = Bukkit.matchPlayer(args[0]);
	
		for(Player killed: kills)
		{
			if(killed == null)
			{
			sender.sendMessage("Error: Player not found!");
			return false;
			}
			
		// Health 0 kills the player outright, and as in the other branches only the first match is
		// affected.
		killed.setHealth(0);
				
		if(sender instanceof Player)
		{
			Player killer = (Player)sender;
			killer.sendMessage("You have slay " + ChatColor.RED + killed.getDisplayName() + ChatColor.WHITE);
			killed.sendMessage("You have been slayed by " + ChatColor.GREEN + killer.getDisplayName() + ChatColor.WHITE);
			return true;
		} else {
			sender.sendMessage("You have slay " + killed.getDisplayName());
			killed.sendMessage("A people has killed you!");
			return true;
		}
		}
	}
	
	if (cmd.getName().equalsIgnoreCase("explode"))
	{
		List<Player> tnts = Bukkit.matchPlayer(args[0]);
	
		for(Player exploded: tnts)
		{
			if(exploded == null)
			{
			sender.sendMessage("Error: Player not found!");
			return false;
			}
			
		Location explodedCoords = exploded.getLocation();
		// Power 13f goes straight to the world's explosion, centred on the target's current
		// position, so anything nearby is caught in the blast as well.
		exploded.getWorld().createExplosion(explodedCoords, 13f);
				
		if(sender instanceof Player)
		{
			Player exploder = (Player)sender;
			exploder.sendMessage("You have exploded " + ChatColor.RED + exploded.getDisplayName() + ChatColor.WHITE);
			exploded.sendMessage(ChatColor.GREEN + exploder.getDisplayName() + ChatColor.WHITE + " has explode you!");
			return true;
		} else {
			sender.sendMessage("You have explode " + exploded.getDisplayName());
			exploded.sendMessage("A people has explode you!");
			return true;
		}
		}
	}
	
	if (cmd.getName().equalsIgnoreCase("fall")) 
	{
		List<Player> falls = Bukkit.matchPlayer(args[0]);
	
		for(Player fallen: falls)
		{
			if(fallen == null)
			{
			sender.sendMessage("Error: Player not found!");
			return false;
			}
			
		// Only y is non-zero, so the target keeps its x and z and is lifted 250 blocks from where
		// it stands, for example from y 64 to y 314.
		final double y = 250, x = 0, z = 0;
		
		final Location falling = fallen.getLocation();
		// Location.add changes falling in place, so its return value can be ignored before
		// teleporting.
		falling.add(x, y, z);
		fallen.teleport(falling);

				
		if(sender instanceof Player)
		{
			Player faller = (Player)sender;
			faller.sendMessage(ChatColor.RED + fallen.getDisplayName() + ChatColor.WHITE + " has been killing by a gret fall at the spawn!");
			fallen.sendMessage(ChatColor.GREEN + faller.getDisplayName() + ChatColor.WHITE + " has killing you by a great fall at the spawn!");
			return true;
		} else {
			sender.sendMessage("You have slay " + fallen.getDisplayName());
			fallen.sendMessage("A people has killed you by a great fall of 250 blocks on the spawn!");
			return true;
		}
		}
	}
	
	if (cmd.getName().equalsIgnoreCase("voiding")) 
	{
		List<Player> voids = Bukkit.matchPlayer(args[0]);
	
		for(Player voiden: voids)
		{
			if(voids == null)
			{
			sender.sendMessage("Error: Player not found!");
			return false;
			}
			
		// Y is set absolutely, not as an offset, so a player at (100, 70, -20) is moved to (100,
		// -5, -20), below y 0.
		final double y = -5;
		
		final Location voidPoint = voiden.getLocation();
		voidPoint.setY(y);
		voiden.teleport(voidPoint);

				
		if(sender instanceof Player)
		{
			Player voider = (Player)sender;
			voider.sendMessage("You have sent " + ChatColor.RED + voiden.getDisplayName() + ChatColor.WHITE + " in the void!");
			voiden.sendMessage(ChatColor.GREEN + voider.getDisplayName() + " has sent you in the void!" + ChatColor.WHITE);
			return true;
		} else {
			sender.sendMessage("You have sent " + voiden.getDisplayName() + " in the void!");
			voiden.sendMessage("A people has sent you in the void!");
			return true;
		}
		}
	}
	
	if (cmd.getName().equalsIgnoreCase("food")) 
	{
		List<Player> unfoods = Bukkit.matchPlayer(args[0]);
	
		for(Player unfooden: unfoods)
		{
			if(unfoods == null)
			{
			sender.sendMessage("Error: Player not found!");
			return false;
			}
			
		// Level 0 empties the player's hunger bar.
		unfooden.setFoodLevel(0);
				
		if(sender instanceof Player)
		{
			Player unfooder = (Player)sender;
			unfooder.sendMessage("The food level level of " + ChatColor.RED + unfooden.getDisplayName() + " has been set to 0!" + ChatColor.WHITE);
			unfooden.sendMessage(ChatColor.GREEN + unfooder.getDisplayName() + ChatColor.WHITE + " has set your food level to 0!");
		} else {
			sender.sendMessage("The food level of " + unfooden.getDisplayName() + " has been set to 0!");
			unfooden.sendMessage("A people has set your food level to 0!");
		}
		// This return sits after the if/else but still inside the loop, so again only the first
		// match is handled.
		return true;
		}
	}
	
	if (cmd.getName().equalsIgnoreCase("strike")) 
	{
		List<Player> strikes = Bukkit.matchPlayer(args[0]);
	
		for(Player striken: strikes)
		{
			if(strikes == null)
			{
			sender.sendMessage("Error: Player not found!");
			return false;
			}
			
		// Two strikes land at the same spot, and each one reads the target's location afresh.
		striken.getWorld().strikeLightning(striken.getLocation());
		striken.getWorld().strikeLightning(striken.getLocation());
				
		if(sender instanceof Player)
		{
			Player striker = (Player)sender;
			striker.sendMessage(ChatColor.RED + striken.getDisplayName() + "has been lightning");
			striken.sendMessage(ChatColor.GREEN + striker.getDisplayName() + "has lightned you" + ChatColor.WHITE);
		} else {
			sender.sendMessage("You lightned " + striken.getDisplayName());
			striken.sendMessage("You have been lightning by a people.");
		}
		return true;
		}
	}
	
	if(cmd.getName().equalsIgnoreCase("poison"))
	{
		List<Player> poisons = Bukkit.matchPlayer(args[0]);
	
		for(Player poisoned: poisons)
		{
			if(poisons == null)
			{
			sender.sendMessage("Error: Player not found!");
			return false;
			}
			
		// 300 ticks is 15 seconds, and amplifier 1 is the second level of poison.
		poisoned.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 300, 1));
				
		if(sender instanceof Player)
		{
			Player poisoner = (Player)sender;
			poisoner.sendMessage("You have poisonned " + ChatColor.RED + poisoned.getDisplayName());
			poisoned.sendMessage(ChatColor.GREEN + poisoner.getDisplayName() + ChatColor.WHITE + " has poisonned you!");
		} else {
			sender.sendMessage("You have poisonned " + poisoned.getDisplayName());
			poisoned.sendMessage("A people has poisonned you!");
		}
		return true;
		}
	}
	// Reached when a punishing command matched no player, or when the command name fits none of
	// the branches. False makes Bukkit print the usage text.
	sender.sendMessage("Error: Player not found!");
	return false; 
}
}
