/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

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
