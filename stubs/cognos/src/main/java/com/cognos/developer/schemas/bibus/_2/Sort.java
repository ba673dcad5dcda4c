/* Stand-in for the class of the same name in the Cognos ReportNet SDK (bibus._2); only the members the bridges call. */
package com.cognos.developer.schemas.bibus._2;

public class Sort {
	private OrderEnum order;
	private PropEnum propName;

	public OrderEnum getOrder() {
		return order;
	}

	public void setOrder(OrderEnum order) {
		this.order = order;
	}

	public PropEnum getPropName() {
		return propName;
	}

	public void setPropName(PropEnum propName) {
		this.propName = propName;
	}
}
