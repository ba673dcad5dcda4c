package MITI.util;

/**
 * Thrown by a generated parser when its input does not follow the grammar.
 */
public class ParseException extends Exception {
	/**
	 * Keeps only a message, with no position or expected-token fields.
	 */
	public ParseException(String message) {
		super(message);
	}
}
