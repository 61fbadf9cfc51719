/*
 * Checks how PropsFileUtil resolves different path strings. main builds six candidates: the
 * classpath name, the resource's resolved file path, a nonexistent absolute path, a name with the
 * wrong extension, a path two folders above the resource, and null. Each candidate is stripped of
 * a leading "file:" and run through both entry points. readProperties reports failure by throwing,
 * and requestProperties reports it through a result code that selects a hint.
 */
package de.talrovik.ai.kbe.schielo.PropsFileUtil;

import java.io.File;
import java.net.URL;
import java.util.Properties;

/**
 * App that uses the PropsFileUtil in different use cases. With necessity to
 * watch the files in the resources folder.
 * 
 *
 */
public class App {

	public static void main(String[] args) {
		System.out.println("Find the app.properties file and read a property:\n");
		
		// set several paths in strings
		String fileName = "/app.properties";
		
		// getResource returns null when app.properties is not on the classpath, and the next line
		// would then fail, so main needs that resource.
		URL propertyUrl = App.class.getResource(fileName);
		String path = propertyUrl.getFile();
		
		String wrongPath = "/C:/A/Wrong/Path.properties";
		String noProperties = "/app.no_properties";
		
		// Goes up two folders from the resource's file, e.g. /x/target/classes/app.properties
		// gives /x/target, and then adds the file name.
		String nextToJar = new File(new File(propertyUrl.getFile()).getParent())
				.getParent();
		nextToJar = nextToJar + fileName;
		
		String[] strings = {fileName, path, wrongPath, noProperties, nextToJar, null};
		
		// test all strings
		for (String string : strings) {
			// Resource URLs inside a jar have a file part that starts with "file:", which is
			// removed before testing.
			test(removeFilePrefix(string));
		}
	}
	
	private static void test(String string) {
		System.out.println("\nTesting: " + string);
		testStringWithRead(string);
		testStringWithRequest(string);
	}
	
	private static void testStringWithRead(String string) {
		try {
			System.out.print("With readProperties: ");
			Properties property = PropsFileUtil.readProperties(string);
			System.out.println(property.getProperty("Team"));
		} catch (PropsFileReadException e) {
			// The message already carries the "PropsFileReadException: " prefix.
			System.out.println(e.getMessage()); 
		}
	}
	
	private static void testStringWithRequest(String string) {
		System.out.print("With requestProperties: ");
		PropertiesRequestResult result = PropsFileUtil.requestProperties(string);
		System.out.print(result.getPossibility().message + " => ");
		switch (result.getPossibility()){
		case loaded:
			String team;
			// The file loaded but has no "Team" key, so getProperty returns null.
			if ((team = result.getPropertiesOrNull().getProperty("Team"))
					!= null) {
				System.out.println(team);
			} else {
				System.out.println(".properties gefunden, aber nicht die" +
						" property");
			}
			break;
		case filepathIsNullException: case ioException: case otherException:
			System.out.println("Code pr\u00fcfen!");
			break;
		case fileNotFoundException:
			System.out.println("Verzeichnisstruktur pr\u00fcfen");
			break;
		case fileTypeException:
			System.out.println("Dateiendung pr\u00fcfen");
			break;
		default: // failsafes
			System.out.println("Call your supervisor!");
			break;
		}
	}

	/**
	 * @param string
	 * @return String without 'file:' prefix
	 */
	private static String removeFilePrefix(String string) {
		if(string == null) {
			return null;
		}
		
		if (string.substring(0, 5).equals("file:")) {
			return string.substring(5);
		}
		return string;
	}
}
