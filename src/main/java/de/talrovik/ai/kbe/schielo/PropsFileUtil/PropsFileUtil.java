package de.talrovik.ai.kbe.schielo.PropsFileUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Utility for reading properties that can't be loaded directly as stream.
 * 
 *
 */
public class PropsFileUtil {
	
	/**
	 * Tries to read the files with its path as string and to load it into a
	 * Properties object.
	 * 
	 * @param filePath
	 * @return Properties object
	 * @throws PropsFileReadException
	 */
	public static Properties readProperties(String filePath)
			throws PropsFileReadException {
		// Null, or a name not ending in ".properties", fails before any file access. The check is
		// case-sensitive, so "x.PROPERTIES" is rejected.
		checkFilePathForCorrectness(filePath);

		Properties prop = new Properties();
		
		// when normal java working directory is used
		try (InputStream input = new FileInputStream(filePath)) {
			prop.load(input);
			return prop;
		} catch (FileNotFoundException e) {
			// A path that is not an existing file is retried as a classpath resource, so
			// "/app.properties" also resolves from inside a jar.
			return loadPropsAsStream(filePath);
		} catch (IOException e) {
			throw new PropsFileReadException(
					PropertiesRequestResult.Possibilities.ioException);
		}
	}

	/**
	 * Tries to read the files with its path as string and to possibly gives a
	 * properties object.
	 * 
	 * @param filePath
	 * @return PropertiesRequestResult.
	 */
	public static PropertiesRequestResult requestProperties(String filePath) {
		// Never throws PropsFileReadException. Each failure becomes a result carrying its
		// Possibilities value.
		try {
			checkFilePathForCorrectness(filePath);
			return new PropertiesRequestResult(getPropertiesFromFile(filePath));
		} catch (PropsFileReadException e) {
			return new PropertiesRequestResult(e);
		}
	}

	/**
	 * check for filepath String for correctness. Throws if not fit. In opposite
	 * nothing happens.
	 * 
	 * @param filePath
	 * @throws PropsFileReadException
	 */
	private static void checkFilePathForCorrectness(String filePath)
			throws PropsFileReadException {
		if (filePath == null) {
			throw new PropsFileReadException(
					PropertiesRequestResult.Possibilities.filepathIsNullException);
		}
		if (!filePath.endsWith(".properties")) {
			throw new PropsFileReadException(
					PropertiesRequestResult.Possibilities.fileTypeException);
		}
	}

	private static Properties getPropertiesFromFile(String path)
			throws PropsFileReadException {
		// Same lookup order as readProperties, but FileReader decodes with the platform default
		// charset, while the byte stream there is read as ISO 8859-1.
		try (BufferedReader br = new BufferedReader(new FileReader(path))) {
			Properties properties = new Properties();
			properties.load(br);
			return properties;
		} catch (FileNotFoundException e) {
			return loadPropsAsStream(path);
		} catch (IOException e) {
			throw new PropsFileReadException(
					PropertiesRequestResult.Possibilities.ioException);
		}
	}

	/**
	 * When file is inside a jar, the file can't be read with fileInputStream.
	 * 
	 * @param path
	 */
	private static Properties loadPropsAsStream(String path)
			throws PropsFileReadException {
		try (InputStream input = PropsFileUtil.class.getResourceAsStream(path)) {
			Properties properties = new Properties();
			// getResourceAsStream returns null for a missing resource, and load(null) throws
			// NullPointerException, which is reported as fileNotFoundException. A name without a
			// leading slash resolves relative to this class's package.
			properties.load(input);
			return properties;
		} catch (IOException e) {
			throw new PropsFileReadException(
					PropertiesRequestResult.Possibilities.ioException);
		} catch (NullPointerException e) {
			throw new PropsFileReadException(
					PropertiesRequestResult.Possibilities.fileNotFoundException);
		}
	}
}
