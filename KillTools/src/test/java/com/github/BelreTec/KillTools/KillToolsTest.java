/*
 * Checks the KillTools plug-in end to end. Each test types lines into the stub console host as
 * Alice, Bob or the console, then compares everything the host prints. run starts a fresh host
 * with Alice and Bob online at 0, 64, 0. commands drops the plug-in's own log lines, so the
 * expected text holds only two kinds of line: "*" lines, which the stub world and players print
 * for each effect, and "[name]" lines, which are messages to that sender. Lines within one run
 * share state, so a teleport carries into the lines after it.
 */
package com.github.BelreTec.KillTools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import stubs.ConsoleHost;

class KillToolsTest
{
	/**
	 * Each call goes through ConsoleHost.run, which clears and refills the online and joined
	 * lists, so no test sees players or positions left by another.
	 */
	static String run(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Lines are joined with "\n" and no trailing newline; the reader still returns the last
		// line, so run("Alice /kt") types exactly one command.
		ConsoleHost.run(new String[] {"Alice", "Bob"}, new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)),
			new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	static String commands(String... lines) throws Exception
	{
		// The stub logger prefixes each line with the plug-in class's simple name. This pattern
		// deletes every whole "[KillTools] ..." line with its newline, e.g. the enable and disable
		// messages.
		return run(lines).replaceAll("\\[KillTools\\] .*\n", "");
	}

	@Test
	void enablesAndDisables() throws Exception
	{
		// With no input, only the log lines remain: onEnable runs before reading and onDisable
		// after the input ends, hence this order.
		assertEquals("[KillTools] KillTools 1.2.5_05 has been enabled successfully!\n"
			+ "[KillTools] KillTools 1.2.5_05 has been disabled successfully!\n", run());
	}

	@Test
	void kt() throws Exception
	{
		// The host strips one leading "/", so "/kt" reaches the same command as "kt".
		assertEquals("""
			[Alice] §aKillTools 1.2.5_05 programmed by Nimbus
			[Alice] §aFor a list of commands with KillTools type /kth§f
			""", commands("Alice /kt"));
	}

	@Test
	void kth() throws Exception
	{
		assertEquals("""
			[Alice] Commands only for ops or players who have the required permission:
			[Alice] /slay - Slay a player without reason.
			[Alice] /onfire - Burn a player.
			[Alice] /explode - Explode a player with the puissance of 13 tnts
			[Alice] /fall - Make a player have a fall of 250 blocks on the spawn
			[Alice] /voiding - Send a player in the void.
			[Alice] /food - Set to 0 the food level of a player
			""", commands("Alice kth"));
	}

	@Test
	void onfire() throws Exception
	{
		// The partial, lower-case "bo" still reaches Bob, so this pins down that the target is
		// found by a partial, case-insensitive name.
		assertEquals("""
			* Bob fire ticks 1200
			[Alice] You have burn §cBob
			[Bob] §aAlice has burn you!§f
			""", commands("Alice /onfire bo"));
	}

	@Test
	void slay() throws Exception
	{
		assertEquals("""
			* Bob health 0
			[Alice] You have slay §cBob§f
			[Bob] You have been slayed by §aAlice§f
			""", commands("Alice slay Bob"));
	}

	@Test
	void explode() throws Exception
	{
		// The blast sits at Bob's starting spot 0, 64, 0; the power prints as a float, hence 13.0.
		assertEquals("""
			* explosion of power 13.0 at 0.0, 64.0, 0.0
			[Alice] You have exploded §cBob§f
			[Bob] §aAlice§f has explode you!
			""", commands("Alice explode Bob"));
	}

	@Test
	void fall() throws Exception
	{
		// 314.0 is the starting height 64 plus 250 blocks.
		assertEquals("""
			* Bob teleported to 0.0, 314.0, 0.0
			[Alice] §cBob§f has been killing by a gret fall at the spawn!
			[Bob] §aAlice§f has killing you by a great fall at the spawn!
			""", commands("Alice fall Bob"));
	}

	@Test
	void voiding() throws Exception
	{
		assertEquals("""
			* Bob teleported to 0.0, -5.0, 0.0
			[Alice] You have sent §cBob§f in the void!
			[Bob] §aAlice has sent you in the void!§f
			""", commands("Alice voiding Bob"));
	}

	@Test
	void food() throws Exception
	{
		assertEquals("""
			* Bob food level 0
			[Alice] The food level level of §cBob has been set to 0!§f
			[Bob] §aAlice§f has set your food level to 0!
			""", commands("Alice food Bob"));
	}

	@Test
	void strike() throws Exception
	{
		// Two strikes are expected at Bob's position; the messages are asserted exactly as
		// printed, missing spaces included.
		assertEquals("""
			* lightning at 0.0, 64.0, 0.0
			* lightning at 0.0, 64.0, 0.0
			[Alice] §cBobhas been lightning
			[Bob] §aAlicehas lightned you§f
			""", commands("Alice strike Bob"));
	}

	@Test
	void poison() throws Exception
	{
		assertEquals("""
			* Bob potion effect POISON for 300 ticks, amplifier 1
			[Alice] You have poisonned §cBob
			[Bob] §aAlice§f has poisonned you!
			""", commands("Alice poison Bob"));
	}

	@Test
	void consoleNobodyAndMissingName() throws Exception
	{
		// The console's messages carry no colour codes, and Bob is told "A people". The strikes
		// land at 0, -5, 0 because the earlier "voiding" line in this same run moved Bob there.
		// "Alice slay Carl" fails because Carl is not online. A bare "Alice slay" must give two
		// "/slay" lines, while the host adds one only when onCommand returns false.
		assertEquals("""
			* Bob fire ticks 1200
			[console] You have burn Bob
			[Bob] A people has killed you!
			* Bob health 0
			[console] You have slay Bob
			[Bob] A people has killed you!
			* explosion of power 13.0 at 0.0, 64.0, 0.0
			[console] You have explode Bob
			[Bob] A people has explode you!
			* Bob teleported to 0.0, 314.0, 0.0
			[console] You have slay Bob
			[Bob] A people has killed you by a great fall of 250 blocks on the spawn!
			* Bob teleported to 0.0, -5.0, 0.0
			[console] You have sent Bob in the void!
			[Bob] A people has sent you in the void!
			* Bob food level 0
			[console] The food level of Bob has been set to 0!
			[Bob] A people has set your food level to 0!
			* lightning at 0.0, -5.0, 0.0
			* lightning at 0.0, -5.0, 0.0
			[console] You lightned Bob
			[Bob] You have been lightning by a people.
			* Bob potion effect POISON for 300 ticks, amplifier 1
			[console] You have poisonned Bob
			[Bob] A people has poisonned you!
			[Alice] Error: Player not found!
			[Alice] /slay
			[Alice] /slay
			""", commands("console onfire Bob", "console slay Bob", "console explode Bob", "console fall Bob", "console voiding Bob",
			"console food Bob", "console strike Bob", "console poison Bob", "Alice slay Carl", "Alice slay"));
	}
}
