/*
 * Holds one option's metadata (parameter id, type, description, an enumeration and a default
 * literal) on top of what TextLiteral keeps, and lets update overwrite type and description from a
 * translated element.
 */
package MITI.util.text;

import org.w3c.dom.Element;

public class BridgeOptionLiteral extends TextLiteral {
	String parameterId;
	String type;
	String description;
	BridgeOptionEnumerationLiteral enumeration;		
	TextLiteral defaultValue;
	
	public TextLiteral getDefaultValue() {
		return defaultValue;
	}
	public String getDescription() {
		return description;
	}
	public BridgeOptionEnumerationLiteral getEnumeration() {
		return enumeration;
	}
	public String getType() {
		return type;
	}
	
	public BridgeOptionLiteral(String id, String code, String parameterId, String text, String type, String description, BridgeOptionEnumerationLiteral enumeration, TextLiteral defaultValue) {
		super(id, code, text);
		this.parameterId = parameterId;
		this.type = type;
		this.description = description;
		this.enumeration = enumeration;
		this.defaultValue = defaultValue;
	}	
	/**
	 * update
	 * 
	 * This method is used to permit translations of text literals.  
	 * 
	 * @param   el
	 */
	@Override
	public void update(Element el) {
		super.update(el);
		// DOM getAttribute returns an empty string for a missing attribute, so the length test
		// keeps the constructor value unless the element supplies a non-empty one; parameter id,
		// enumeration and default are never replaced.
		String str = el.getAttribute("type");
		if(str != null && str.length() > 0) {
			this.type = str;
		}
		str = el.getAttribute("description");
		if(str != null && str.length() > 0) {
			this.description = str;
		}
	}
	public String getParameterId() {
		return parameterId;
	}
}
