/* Stand-in for the class of the same name in the Cognos 8 SDK (bibus._3); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._3;

import java.math.BigInteger;

public class QueryOptions {
	private BigInteger maxObjects;
	private BigInteger skipObjects;

	public BigInteger getMaxObjects() {
		return maxObjects;
	}

	public void setMaxObjects(BigInteger maxObjects) {
		this.maxObjects = maxObjects;
	}

	public BigInteger getSkipObjects() {
		return skipObjects;
	}

	public void setSkipObjects(BigInteger skipObjects) {
		this.skipObjects = skipObjects;
	}
}
