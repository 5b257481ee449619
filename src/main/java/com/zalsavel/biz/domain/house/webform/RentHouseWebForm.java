/*
 * Form bean that adds four rent-specific Integer fields to those inherited from HouseWebForm. Its
 * accessors store and return values unchecked, and each field stays null until it is set.
 */
package com.zalsavel.biz.domain.house.webform;

public class RentHouseWebForm extends HouseWebForm {
	/**
	 * Fixed serialization version: changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2489261642479599139L;
	
	private Integer depositMonth;
	private Integer payMonth;
	//合租方式
	private Integer shareType;
	private Integer equipment;

	public Integer getDepositMonth() {
		return depositMonth;
	}
	public void setDepositMonth(Integer depositMonth) {
		this.depositMonth = depositMonth;
	}
	public Integer getPayMonth() {
		return payMonth;
	}
	public void setPayMonth(Integer payMonth) {
		this.payMonth = payMonth;
	}
	public Integer getShareType() {
		return shareType;
	}
	public void setShareType(Integer shareType) {
		this.shareType = shareType;
	}
	public Integer getEquipment() {
		return equipment;
	}
	public void setEquipment(Integer equipment) {
		this.equipment = equipment;
	}
}
