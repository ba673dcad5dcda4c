/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

public class OrderEnum {
	/**
	 * Only ascending here; the SDK class also has descending.
	 */
	public static final OrderEnum ascending = new OrderEnum();

	private OrderEnum() {
	}
}
