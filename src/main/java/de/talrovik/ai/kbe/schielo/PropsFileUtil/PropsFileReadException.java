/*
 * A checked exception carrying a Possibilities code, whose message is prefixed, e.g.
 * "PropsFileReadException: The filepath is null".
 */
package de.talrovik.ai.kbe.schielo.PropsFileUtil;

/**
 * Exception related to the PropsFileUtil class.
 * 
 */
public class PropsFileReadException extends Exception {
	private static final long serialVersionUID = 1L;
	
	private PropertiesRequestResult.Possibilities exceptionType;

	public PropsFileReadException(
			PropertiesRequestResult.Possibilities exceptionType) {
		super(extendMessage(exceptionType.message));
		this.exceptionType = exceptionType;
	}

	/**
	 * @return the exception type
	 */
	public PropertiesRequestResult.Possibilities getExceptionType() {
		return exceptionType;
	}
	
	private static String extendMessage(String message) {
		return "PropsFileReadException: " + message;
	}
}
