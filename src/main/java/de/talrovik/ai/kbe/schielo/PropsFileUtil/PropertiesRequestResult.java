/*
 * Holds the outcome of a load, either the loaded Properties or the PropsFileReadException, plus a
 * Possibilities code. Callers switch on getPossibility and then read the matching getter.
 */
package de.talrovik.ai.kbe.schielo.PropsFileUtil;

import java.util.Properties;

/**
 * Result of the properties load action.
 * 
 * 
 *
 */
public class PropertiesRequestResult {
	private Properties properties;
	private Exception exception;
	private Possibilities possibility;
	
	/**
	 * Each constant's message is both the exception text and the label App prints.
	 */
	public enum Possibilities {
		loaded("loaded successfully"),
		filepathIsNullException("The filepath is null"),
		fileTypeException("The file is no .properties file"),
		fileNotFoundException("FileNotFoundException while loading the file"),
		ioException("IOException while loading the file"),
		otherException("Exception while loading the file");
		
		public String message;
		
		Possibilities(String message) {
			this.message = message;
		}
	}
	
	public PropertiesRequestResult(Properties properties) {
		this.properties = properties;
		this.exception = null;
		this.possibility = Possibilities.loaded;
	}
	
	public PropertiesRequestResult(PropsFileReadException exception) {
		this.exception = exception;
		this.properties = null;
		// The code comes from the exception, so it matches the failure that was thrown.
		this.possibility = exception.getExceptionType();
	}
	
	/**
	 * Checks the field, not the code, so a result built from null Properties reports loaded but
	 * returns false here.
	 */
	public boolean isProperties() {
		return properties != null;
	}
	
	public boolean isException() {
		return exception != null;
	}
	
	public Properties getPropertiesOrNull() {
		return properties;
	}
	
	public Exception getExceptionOrNull() {
		return exception;
	}
	
	public Possibilities getPossibility() {
		return possibility;
	}
}
