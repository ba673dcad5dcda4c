package MITI.util.text;

import org.w3c.dom.Element;

/**
 * TextLiteral
 * 
 * A translatable text of a message catalog, identified by its id.
 */
public class TextLiteral {
	private String id;
	private String code;
	private String text;

	public TextLiteral(String id, String code, String text) {
		this.id = id;
		this.code = code;
		this.text = text;
	}
	/**
	 * update
	 * 
	 * This method is used to permit translations of text literals.  
	 * 
	 * @param   el
	 */
	public void update(Element el) {
		String str = el.getAttribute("text");
		// An absent or empty text attribute keeps the current text, so an incomplete translation
		// falls back to the original.
		if(str != null && str.length() > 0) {
			this.text = str;
		}
	}
	public String getId() {
		return id;
	}
	public String getCode() {
		return code;
	}
	public String getText() {
		return text;
	}
	/**
	 * Returns the possibly translated text, so a literal can be concatenated into messages
	 * directly.
	 */
	public String toString() {
		return text;
	}
}
