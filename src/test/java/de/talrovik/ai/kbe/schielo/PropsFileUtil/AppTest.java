/*
 * Captures everything App.main prints by swapping System.out for an in-memory stream, then checks
 * the printed lines for the classpath success case, a rejected file extension and a null path.
 */
package de.talrovik.ai.kbe.schielo.PropsFileUtil;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs the App and reads what it prints.
 * 
 *
 */
public class AppTest {

	@Test
	public void mainPrintsTeamOrFailureForBothCalls() {
		PrintStream systemOut = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush pushes each println straight into the buffer, and the finally block restores
		// the real stream even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			App.main(new String[0]);
		} finally {
			System.setOut(systemOut);
		}
		String output = printed.toString();
		assertTrue(output, output.contains("Testing: /app.properties\n"
				+ "With readProperties: KBE\n"
				+ "With requestProperties: loaded successfully => KBE\n"));
		assertTrue(output, output.contains("With requestProperties: "
				+ "The file is no .properties file => Dateiendung"));
		assertTrue(output, output.contains("Testing: null\n"
				+ "With readProperties: PropsFileReadException: The filepath is null\n"));
	}
}
