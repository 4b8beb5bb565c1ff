/*
 * Implements a Bukkit plugin whose command handler prints server information and runs staff
 * actions with French messages: burning, banning, kicking, pardoning and killing players named by
 * the first argument. Each action block tests the argument count three ways, and the tests are
 * exclusive, so exactly one applies: too few, too many, or exactly one. Actions loop over every
 * matching online player but refuse console senders once at least one match exists. Every path
 * returns true, so Bukkit never shows usage text for these commands.
 */
package com.github.BelreTec.eCommands;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

	public class eCommands extends JavaPlugin
	{
		/**
		 * Set by onEnable from the plugin's logger, which onDisable then uses.
		 */
		Logger log;
		Server server;
		
	public void onEnable()
	{
		this.log = getLogger();
		this.log.info("eCommands par Nimbus charge avec succes!"); 
	}
	
	public void onDisable()
	{
		this.log.info("eCommands par Nimbus decharge avec succes"); 
	}
	
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// The blocks are separate if statements with no returns, so after a match the remaining
		// name checks still run and fail before control reaches the final return.
		if (cmd.getName().equalsIgnoreCase("infos"))
		{
			sender.sendMessage("Vous etes sur ServeurExemple!");
			sender.sendMessage("Pour obtenir la liste des admins tapez /admins, pour la version d'eCommands tapez /e-ver");
			
		}
		
		if (cmd.getName().equalsIgnoreCase("admins"))
		{
			sender.sendMessage("Les admins sont:");
			sender.sendMessage("Fondateur: Nimbus");
			sender.sendMessage("Co-Fondateur: Orion"); 
			sender.sendMessage("Admins Principaux: vega et lyra");
			sender.sendMessage("Moderateurs Principaux: Aucun");
			sender.sendMessage("Admins: altair, deneb, rigel42");
		}
		
		if (cmd.getName().equalsIgnoreCase("e-ver"))
		{
			sender.sendMessage("eCommands 1.2.5_01 codé par Nimbus");
		}
		
		if(cmd.getName().equalsIgnoreCase("bruler"))
		{
			// Only one of the three count checks can be true. With zero or two or more arguments,
			// nothing after the error message runs.
			if(args.length < 1)
			{
				sender.sendMessage("Joueur non specifie!");
				sender.sendMessage("Usage: /bruler <joueur>");
			}
			if(args.length > 1)
			{
				sender.sendMessage("Trop d'argument!");
				sender.sendMessage("Usage: /bruler <joueur>");
			}
			if(args.length == 1)
			{
			List<Player> burns = Bukkit.matchPlayer(args[0]);

				if(burns.size() != 0)
				{
					for(Player burned: burns)
					{
						// The console check sits inside the loop, so a console sender whose text
						// matches nobody gets the not-found message instead of this one.
						if(!(sender instanceof Player))
						{
							sender.sendMessage("Erreur: Commande reservee aux joueurs!");
							return true;
						}
						Player burner = (Player)sender;
						// 1200 ticks is one minute at 20 ticks per second, which is what the
						// message tells the sender.
						burned.setFireTicks(1200);
						burner.sendMessage("Vous avez brulé " + burned.getDisplayName() + " pour 1 minute!");
						burned.sendMessage(burner.getDisplayName() + " vous a brulé!");
					}
				} else {
					sender.sendMessage("Erreur: Joueur introuvable!");
				}
			}
			
		}
		
		if(cmd.getName().equalsIgnoreCase("bannir"))
		{
			if(args.length < 1)
			{
				sender.sendMessage("Vous devez specifier le nom d'un joueur!");
				sender.sendMessage("Usage: /bannir <joueur>");
			}
			if(args.length > 1)
			{
				sender.sendMessage("Vous n'avez specifie aucun joueur!");
				sender.sendMessage("Usage: /bannir <joueur>");
			}
			if(args.length == 1)
			{
			List<Player> bans = Bukkit.matchPlayer(args[0]);

				if(bans.size() != 0)
				{
					for(Player banned: bans)
					{
						if(!(sender instanceof Player))
						{
							sender.sendMessage("Erreur: Commande reservee aux joueurs!");
							return true;
						}
						Player banner = (Player)sender;
						// The player is marked banned first. The private message goes out while
						// they are still connected, and kickPlayer then disconnects them with the
						// same text as the reason.
						banned.setBanned(true);
						banner.sendMessage("Vous avez banni " + banned.getDisplayName());
						// The broadcast reaches every online player, including the banner and the
						// banned player.
						Bukkit.broadcastMessage(ChatColor.GREEN + banner.getDisplayName() + ChatColor.WHITE + " a banni " + ChatColor.RED + banned.getDisplayName() + ChatColor.WHITE + " du serveur!");
						banned.sendMessage(banner.getDisplayName() + " vous a banni du serveur!");
						banned.kickPlayer(banner.getDisplayName() + " vous a banni du serveur!");
					}
				} else {
					sender.sendMessage("Erreur: Joueur introuvable!");
				}
			}
			
		}
		
		if(cmd.getName().equalsIgnoreCase("ejecter"))
		{
			if(args.length < 1)
			{
				sender.sendMessage("Nom de joueur manquant!");
				sender.sendMessage("Usage: /ejecter <joueur>");
			}
			if(args.length > 1)
			{
				sender.sendMessage("Trop d'arguements!");
				sender.sendMessage("Usage: /ejecter <joueur>");
			}
			if(args.length == 1)
			{
			List<Player> kicks = Bukkit.matchPlayer(args[0]);

				if(kicks.size() != 0)
				{
					for(Player kicked: kicks)
					{
						if(!(sender instanceof Player))
						{
							sender.sendMessage("Erreur: Commande reservee aux joueurs!");
							return true;
						}
						Player kicker = (Player)sender;
						kicked.kickPlayer("Vous avez été éjecté du serveur par " + kicker.getDisplayName());
						kicker.sendMessage("Vous avez éjécté " + kicked.getDisplayName() + " du serveur!");
						Bukkit.broadcastMessage(ChatColor.GREEN + kicker.getDisplayName() + ChatColor.WHITE + " a éjécté " + ChatColor.RED + kicked.getDisplayName() + ChatColor.WHITE + " du serveur!");
						kicked.sendMessage("Vous avez été éjecté du serveur par " + kicker.getDisplayName());
					}
				} else {
					sender.sendMessage("Erreur: Aucun joueur avec ce nom trouvé!");
				}
			}
			
		}
		
		if(cmd.getName().equalsIgnoreCase("pardonner"))
		{
			if(args.length < 1)
			{
				sender.sendMessage("Vous devez specifier un joueur!");
			}
			if(args.length > 1)
			{
				sender.sendMessage("Trop d'arguments!");
			}
			if(args.length == 1)
			{
				// getOfflinePlayer returns an object for any name, even one never seen, so
				// hasPlayedBefore serves as the existence check. The list always holds exactly one
				// entry, so the loop runs once.
				List<OfflinePlayer> pardons = new ArrayList<OfflinePlayer>(); 

				pardons.add(Bukkit.getOfflinePlayer(args[0]));

				if(pardons.get(0).hasPlayedBefore())
				{
					for(OfflinePlayer pardonned: pardons)
					{
						if(!(sender instanceof Player))
						{
							sender.sendMessage("Erreur: Commande reservee aux joueurs!");
							return true;
						}
						Player pardonner = (Player)sender;
						// OfflinePlayer offers getName but not a display name, so these messages
						// show the plain account name.
						pardonned.setBanned(false);
						pardonner.sendMessage("Vous avez pardonne le joueur " + pardonned.getName());
						Bukkit.broadcastMessage(ChatColor.GREEN + pardonner.getDisplayName() + ChatColor.WHITE + " a pardonne le joueur " + ChatColor.RED + pardonned.getName() + ChatColor.WHITE );
					}
				} else {
					sender.sendMessage("Erreur: Joueur introuvable!");
				}
			}
			
		}
		
		if(cmd.getName().equalsIgnoreCase("tuer"))
		{
			if(args.length < 1)
			{
				sender.sendMessage("Vous devez specifier le nom d'un joueur!");
				sender.sendMessage("Usage: /slay <joueur>");
			}
			if(args.length > 1)
			{
				sender.sendMessage("Trop d'arguments!");
				sender.sendMessage("Usage: /slay <joueur>");
			}
			if(args.length == 1)
			{
			List<Player> slays = Bukkit.matchPlayer(args[0]);

				if(slays.size() != 0)
				{
					for(Player slayed: slays)
					{
						if(!(sender instanceof Player))
						{
							sender.sendMessage("Erreur: Commande reservee aux joueurs!");
							return true;
						}
						Player slayer = (Player)sender;
						// Health 0 kills every matching player in turn, unlike the single-target
						// kill in the other plugin.
						slayed.setHealth(0);
						slayer.sendMessage("Vous avez tué " + slayed.getDisplayName());
						slayed.sendMessage("Vous avez été tué par " + slayer.getDisplayName());
					}
					// Returns true right after the loop. The other commands reach the same result
					// at the final return.
					return true;
				} else {
					sender.sendMessage("Erreur: Aucun joueur trouve!");
				}
			}
			
		}
		
		
	// Because this is always true, wrong argument counts are reported only by the messages above,
	// never by Bukkit's usage text.
	return true;
	}


	
	}
