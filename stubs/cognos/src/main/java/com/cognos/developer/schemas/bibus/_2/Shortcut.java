/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

public class Shortcut extends BaseClass {
	private BaseClassArrayProp target;

	public BaseClassArrayProp getTarget() {
		return target;
	}

	public void setTarget(BaseClassArrayProp target) {
		this.target = target;
	}
}
