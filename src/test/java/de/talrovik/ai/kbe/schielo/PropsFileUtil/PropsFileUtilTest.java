/*
 * Tests both ways of loading properties: readProperties, which returns Properties or throws
 * PropsFileReadException, and requestProperties, which wraps the same outcome in a
 * PropertiesRequestResult. Success cases write a real file into a JUnit temporary folder, and each
 * failure must yield the same Possibilities value from both calls.
 */
package de.talrovik.ai.kbe.schielo.PropsFileUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import de.talrovik.ai.kbe.schielo.PropsFileUtil.PropertiesRequestResult.Possibilities;

/**
 * Both calls: a file by its path, the classpath fallback and each failure.
 * 
 *
 */
public class PropsFileUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readPropertiesLoadsFileElseClasspath() throws Exception {
		assertEquals("Temp", PropsFileUtil.readProperties(writeTeamFile())
				.getProperty("Team"));
		// The path must not exist on disk, so the KBE value read next can only come from the
		// classpath resource.
		assertFalse(new File("/app.properties").isFile());
		assertEquals("KBE", PropsFileUtil.readProperties("/app.properties")
				.getProperty("Team"));
	}

	@Test
	public void requestPropertiesLoadsFileElseClasspath() throws Exception {
		PropertiesRequestResult result = PropsFileUtil
				.requestProperties(writeTeamFile());
		assertEquals(Possibilities.loaded, result.getPossibility());
		assertNull(result.getExceptionOrNull());
		assertEquals("Temp", result.getPropertiesOrNull().getProperty("Team"));
		assertEquals("KBE", PropsFileUtil.requestProperties("/app.properties")
				.getPropertiesOrNull().getProperty("Team"));
	}

	@Test
	public void failuresGiveTheirPossibilityInBothCalls() {
		assertFails(null, Possibilities.filepathIsNullException);
		// Expects fileTypeException for a name that does not end in .properties.
		assertFails("/app.no_properties", Possibilities.fileTypeException);
		assertFails(new File(folder.getRoot(), "missing.properties").getPath(),
				Possibilities.fileNotFoundException);
	}

	private String writeTeamFile() throws IOException {
		File file = folder.newFile("team.properties");
		Files.writeString(file.toPath(), "Team=Temp\n");
		return file.getPath();
	}

	/**
	 * Runs one path through both calls: the thrown exception must carry the expected type, and the
	 * result must hold that type with no properties and a PropsFileReadException.
	 */
	private static void assertFails(String path, Possibilities possibility) {
		PropsFileReadException exception = assertThrows(
				PropsFileReadException.class,
				() -> PropsFileUtil.readProperties(path));
		assertEquals(possibility, exception.getExceptionType());
		PropertiesRequestResult result = PropsFileUtil.requestProperties(path);
		assertEquals(possibility, result.getPossibility());
		assertNull(result.getPropertiesOrNull());
		assertEquals(PropsFileReadException.class,
				result.getExceptionOrNull().getClass());
	}
}
