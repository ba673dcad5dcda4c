/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

public class Model extends BaseClass {
	private StringProp model;

	public StringProp getModel() {
		return model;
	}

	public void setModel(StringProp model) {
		this.model = model;
	}
}
