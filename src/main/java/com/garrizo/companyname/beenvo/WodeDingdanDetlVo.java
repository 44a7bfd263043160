/*
 * One order in the user's order list, held as seven strings on top of BaseVo; the accessors only
 * store and return the references.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：我的订单列表中的一个订单
 */
public class WodeDingdanDetlVo extends BaseVo {
	private String orderCode;
	private String orderSum;
	private String orderTime;
	/**
	 * orderType and orderTypeDesc are separate fields, so the code and its display text can
	 * differ; this class does not keep them in step.
	 */
	private String orderType;
	private String orderTypeDesc;
	/**
	 * The status is free text, and no allowed values are enforced here.
	 */
	private String orderStatus;
	private String orderContent;

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOrderSum() {
		return orderSum;
	}

	public void setOrderSum(String orderSum) {
		this.orderSum = orderSum;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderTypeDesc() {
		return orderTypeDesc;
	}

	public void setOrderTypeDesc(String orderTypeDesc) {
		this.orderTypeDesc = orderTypeDesc;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderContent() {
		return orderContent;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}
}
