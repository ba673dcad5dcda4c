/* Stand-in for the class of the same name in the Cognos 8 SDK (bibus._3); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._3;

/** One class for every text property (name, search path, model, specification). */
public class StringProp {
	private final String value;

	public StringProp(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
