/*
 * Checks the eCommands plug-in, whose messages are in French, by typing lines into the stub
 * console host as Alice, Bob, Carla or the console and comparing the printed output. run starts a
 * fresh host with the three players online at 0, 64, 0, and commands removes the plug-in's
 * "[eCommands]" log lines. Effects show as "*" lines and messages as "[name]" lines. Lines of one
 * run share state: a ban or kick changes who is online for every later line.
 */
package com.github.BelreTec.eCommands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import stubs.ConsoleHost;

class eCommandsTest
{
	/**
	 * Three players are online so that broadcasts reach more than the two players involved, and so
	 * that a partial name can match two players.
	 */
	static String run(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ConsoleHost.run(new String[] {"Alice", "Bob", "Carla"}, new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)),
			new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	static String commands(String... lines) throws Exception
	{
		// Removes each whole "[eCommands] ..." log line, including the enable and disable
		// messages.
		return run(lines).replaceAll("\\[eCommands\\] .*\n", "");
	}

	@Test
	void enablesAndDisables() throws Exception
	{
		// Enable is logged before any input is read, and disable after the input ends.
		assertEquals("[eCommands] eCommands par Nimbus charge avec succes!\n"
			+ "[eCommands] eCommands par Nimbus decharge avec succes\n", run());
	}

	@Test
	void infos() throws Exception
	{
		assertEquals("""
			[Alice] Vous etes sur ServeurExemple!
			[Alice] Pour obtenir la liste des admins tapez /admins, pour la version d'eCommands tapez /e-ver
			""", commands("Alice infos"));
	}

	@Test
	void admins() throws Exception
	{
		// Typed by Bob, not Alice, which shows any online player gets the list.
		assertEquals("""
			[Bob] Les admins sont:
			[Bob] Fondateur: Nimbus
			[Bob] Co-Fondateur: Orion
			[Bob] Admins Principaux: vega et lyra
			[Bob] Moderateurs Principaux: Aucun
			[Bob] Admins: altair, deneb, rigel42
			""", commands("Bob /admins"));
	}

	@Test
	void eVer() throws Exception
	{
		// The hyphen in "e-ver" survives the host's split and lookup, since only whitespace
		// separates words.
		assertEquals("[Alice] eCommands 1.2.5_01 codé par Nimbus\n", commands("Alice e-ver"));
	}

	@Test
	void bruler() throws Exception
	{
		assertEquals("""
			* Bob fire ticks 1200
			[Alice] Vous avez brulé Bob pour 1 minute!
			[Bob] Alice vous a brulé!
			""", commands("Alice bruler Bob"));
	}

	@Test
	void bannir() throws Exception
	{
		// The stub broadcast reaches each online player in list order, then the console. Bob still
		// gets it and his own notice because the kick comes last; the kick removes him from the
		// online list.
		assertEquals("""
			* Bob banned
			[Alice] Vous avez banni Bob
			[Alice] §aAlice§f a banni §cBob§f du serveur!
			[Bob] §aAlice§f a banni §cBob§f du serveur!
			[Carla] §aAlice§f a banni §cBob§f du serveur!
			[console] §aAlice§f a banni §cBob§f du serveur!
			[Bob] Alice vous a banni du serveur!
			* Bob kicked: Alice vous a banni du serveur!
			""", commands("Alice bannir Bob"));
	}

	@Test
	void ejecter() throws Exception
	{
		// Here the kick comes first, so Bob is missing from the broadcast, and the later "tuer
		// Bob" finds no one online.
		assertEquals("""
			* Bob kicked: Vous avez été éjecté du serveur par Alice
			[Alice] Vous avez éjécté Bob du serveur!
			[Alice] §aAlice§f a éjécté §cBob§f du serveur!
			[Carla] §aAlice§f a éjécté §cBob§f du serveur!
			[console] §aAlice§f a éjécté §cBob§f du serveur!
			[Alice] Erreur: Aucun joueur trouve!
			""", commands("Alice ejecter Bob", "Alice tuer Bob"));
	}

	@Test
	void pardonner() throws Exception
	{
		// The (?s) pattern deletes all text up to and including the kick line, which is the whole
		// output of the "bannir" line. What is left is the unban; Bob, already kicked, gets no
		// broadcast.
		assertEquals("""
			* Bob unbanned
			[Alice] Vous avez pardonne le joueur Bob
			[Alice] §aAlice§f a pardonne le joueur §cBob§f
			[Carla] §aAlice§f a pardonne le joueur §cBob§f
			[console] §aAlice§f a pardonne le joueur §cBob§f
			""", commands("Alice bannir Bob", "Alice pardonner Bob").replaceAll("(?s).*kicked.*?\n", ""));
	}

	@Test
	void tuer() throws Exception
	{
		assertEquals("""
			* Carla health 0
			[Alice] Vous avez tué Carla
			[Carla] Vous avez été tué par Alice
			""", commands("Alice tuer Carla"));
	}

	@Test
	void inputChecks() throws Exception
	{
		// Each command is tried with no name, two names and the unknown "Zed", giving one to two
		// lines each. No bare "/name" line appears, so onCommand returns true in all of these
		// cases. Zed is neither online nor in the joined list.
		assertEquals("""
			[Alice] Joueur non specifie!
			[Alice] Usage: /bruler <joueur>
			[Alice] Trop d'argument!
			[Alice] Usage: /bruler <joueur>
			[Alice] Erreur: Joueur introuvable!
			[Alice] Vous devez specifier le nom d'un joueur!
			[Alice] Usage: /bannir <joueur>
			[Alice] Vous n'avez specifie aucun joueur!
			[Alice] Usage: /bannir <joueur>
			[Alice] Erreur: Joueur introuvable!
			[Alice] Nom de joueur manquant!
			[Alice] Usage: /ejecter <joueur>
			[Alice] Trop d'arguements!
			[Alice] Usage: /ejecter <joueur>
			[Alice] Erreur: Aucun joueur avec ce nom trouvé!
			[Alice] Vous devez specifier un joueur!
			[Alice] Trop d'arguments!
			[Alice] Erreur: Joueur introuvable!
			[Alice] Vous devez specifier le nom d'un joueur!
			[Alice] Usage: /slay <joueur>
			[Alice] Trop d'arguments!
			[Alice] Usage: /slay <joueur>
			[Alice] Erreur: Aucun joueur trouve!
			""", commands("Alice bruler", "Alice bruler Bob Carla", "Alice bruler Zed", "Alice bannir", "Alice bannir Bob Carla",
			"Alice bannir Zed", "Alice ejecter", "Alice ejecter Bob Carla", "Alice ejecter Zed", "Alice pardonner",
			"Alice pardonner Bob Carla", "Alice pardonner Zed", "Alice tuer", "Alice tuer Bob Carla", "Alice tuer Zed"));
	}

	@Test
	void consoleCannotActAsPlayer() throws Exception
	{
		// All five commands refuse the console with the same single line, hence repeat(5).
		assertEquals("[console] Erreur: Commande reservee aux joueurs!\n".repeat(5),
			commands("console bruler Bob", "console bannir Bob", "console ejecter Bob", "console pardonner Bob", "console tuer Bob"));
	}

	@Test
	void partialNameMatchesTwoPlayers() throws Exception
	{
		// "a" matches Alice and Carla but not Bob, and no name equals it exactly, so the stub
		// match returns both, in list order. Alice burns herself first.
		assertEquals("""
			* Alice fire ticks 1200
			[Alice] Vous avez brulé Alice pour 1 minute!
			[Alice] Alice vous a brulé!
			* Carla fire ticks 1200
			[Alice] Vous avez brulé Carla pour 1 minute!
			[Carla] Alice vous a brulé!
			""", commands("Alice bruler a"));
	}
}
