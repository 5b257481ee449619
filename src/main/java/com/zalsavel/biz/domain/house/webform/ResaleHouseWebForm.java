/*
 * Form bean that adds two Integer fields, property and lease, to HouseWebForm. Its accessors store
 * them unchecked, and either may be null.
 */
package com.zalsavel.biz.domain.house.webform;

public class ResaleHouseWebForm extends HouseWebForm {
	private static final long serialVersionUID = 2609963128884409706L;
	
	private Integer property;
	private Integer lease;
	
	public Integer getProperty() {
		return property;
	}
	public void setProperty(Integer property) {
		this.property = property;
	}
	public Integer getLease() {
		return lease;
	}
	public void setLease(Integer lease) {
		this.lease = lease;
	}
}
