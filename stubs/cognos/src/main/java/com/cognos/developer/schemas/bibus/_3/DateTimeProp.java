/* Stand-in for the class of the same name in the Cognos 8 SDK (bibus._3); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._3;

import java.util.Calendar;

public class DateTimeProp {
	private final Calendar value;

	public DateTimeProp(Calendar value) {
		this.value = value;
	}

	public Calendar getValue() {
		return value;
	}
}
