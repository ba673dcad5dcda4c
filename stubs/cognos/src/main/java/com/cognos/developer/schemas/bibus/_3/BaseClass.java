/* Stand-in for the class of the same name in the Cognos 8 SDK (bibus._3); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._3;

/** A content object; only the properties asked for in the query are set. */
public class BaseClass {
	private StringProp defaultName;
	private StringProp searchPath;
	private DateTimeProp creationTime;
	private DateTimeProp modificationTime;

	public StringProp getDefaultName() {
		return defaultName;
	}

	public void setDefaultName(StringProp defaultName) {
		this.defaultName = defaultName;
	}

	public StringProp getSearchPath() {
		return searchPath;
	}

	public void setSearchPath(StringProp searchPath) {
		this.searchPath = searchPath;
	}

	public DateTimeProp getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(DateTimeProp creationTime) {
		this.creationTime = creationTime;
	}

	public DateTimeProp getModificationTime() {
		return modificationTime;
	}

	public void setModificationTime(DateTimeProp modificationTime) {
		this.modificationTime = modificationTime;
	}
}
