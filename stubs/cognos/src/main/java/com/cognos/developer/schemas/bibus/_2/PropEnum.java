/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

public class PropEnum {
	public static final PropEnum defaultName = new PropEnum("defaultName");
	public static final PropEnum searchPath = new PropEnum("searchPath");
	public static final PropEnum model = new PropEnum("model");
	public static final PropEnum specification = new PropEnum("specification");
	public static final PropEnum metadataModel = new PropEnum("metadataModel");
	public static final PropEnum creationTime = new PropEnum("creationTime");
	public static final PropEnum modificationTime = new PropEnum("modificationTime");
	public static final PropEnum target = new PropEnum("target");

	private final String value;

	private PropEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
