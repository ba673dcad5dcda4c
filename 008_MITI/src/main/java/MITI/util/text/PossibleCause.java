package MITI.util.text;

import org.w3c.dom.Element;

/**
 * PossibleCause
 * 
 * A translatable possible cause of a message.
 */
public class PossibleCause extends TextLiteral {
	/**
	 * Adds nothing to TextLiteral; its type alone marks the text as a cause.
	 */
	public PossibleCause(String id, String code, String text) {
		super(id, code, text);
	}
}
