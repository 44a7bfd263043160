/*
 * Holds the result of submitting a package order: code, sum, time, content, type description and a
 * prepaid value, all strings.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：提交套餐订单接口
 */
public class TaoCanTiJiaoDingDanVo extends BaseVo {
	private String orderCode;
	/**
	 * The sum is text, not a number, so nothing here rounds or validates it.
	 */
	private String orderSum;
	private String orderTime;
	private String orderContent;
	private String orderTypeDesc;
	/**
	 * Kept as a string rather than a boolean or an amount; this class does not interpret it.
	 */
	private String prepaid;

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

	public String getOrderContent() {
		return orderContent;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public String getOrderTypeDesc() {
		return orderTypeDesc;
	}

	public void setOrderTypeDesc(String orderTypeDesc) {
		this.orderTypeDesc = orderTypeDesc;
	}

	public String getPrepaid() {
		return prepaid;
	}

	public void setPrepaid(String prepaid) {
		this.prepaid = prepaid;
	}
}
