/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

public class Report extends BaseClass {
	private StringProp specification;
	private BaseClassArrayProp metadataModel;

	public StringProp getSpecification() {
		return specification;
	}

	public void setSpecification(StringProp specification) {
		this.specification = specification;
	}

	public BaseClassArrayProp getMetadataModel() {
		return metadataModel;
	}

	public void setMetadataModel(BaseClassArrayProp metadataModel) {
		this.metadataModel = metadataModel;
	}
}
