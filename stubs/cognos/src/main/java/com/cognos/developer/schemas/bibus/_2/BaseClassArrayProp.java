/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

public class BaseClassArrayProp {
	private final BaseClass[] value;

	public BaseClassArrayProp(BaseClass[] value) {
		this.value = value;
	}

	public BaseClass[] getValue() {
		return value;
	}
}
