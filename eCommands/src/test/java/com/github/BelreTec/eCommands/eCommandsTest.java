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
	static String run(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ConsoleHost.run(new String[] {"Alice", "Bob", "Carla"}, new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)),
			new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enablesAndDisables() throws Exception
	{
		assertEquals("[eCommands] eCommands par Nimbus charge avec succes!\n"
			+ "[eCommands] eCommands par Nimbus decharge avec succes\n", run());
	}
}
