/*
 * Order detail fields, all Strings that stay null until set, on top of the inherited resCode and
 * resDesc.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：订单详情接口
 */
public class DingdanXiangqingVo extends BaseVo {
	/**
	 * orderSum, prepaid, balance and addressFee are amounts held as text, so any sum or comparison
	 * needs parsing first.
	 */
	private String orderSum;
	private String orderTime;
	private String orderType;
	/**
	 * A separate description string sits beside the raw orderType, so the display text need not be
	 * derived from the type value.
	 */
	private String orderTypeDesc;
	private String orderContent;
	private String prepaid;
	private String balance;
	private String addressFee;
	/**
	 * orderStatus and payStatus are two independent strings; nothing here keeps them consistent
	 * with each other.
	 */
	private String orderStatus;
	private String payStatus;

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

	public String getOrderContent() {
		return orderContent;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public String getPrepaid() {
		return prepaid;
	}

	public void setPrepaid(String prepaid) {
		this.prepaid = prepaid;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getAddressFee() {
		return addressFee;
	}

	public void setAddressFee(String addressFee) {
		this.addressFee = addressFee;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}
}
