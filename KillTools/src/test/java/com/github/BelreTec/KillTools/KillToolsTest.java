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
	static String run(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ConsoleHost.run(new String[] {"Alice", "Bob"}, new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)),
			new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enablesAndDisables() throws Exception
	{
		assertEquals("[KillTools] KillTools 1.2.5_05 has been enabled successfully!\n"
			+ "[KillTools] KillTools 1.2.5_05 has been disabled successfully!\n", run());
	}
}
