/*
 * Holds the result of submitting a registered-address order as six strings; each accessor only
 * reads or writes its field.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：提交注册地址订单接口
 */
public class TijiaoZhucedizhiVo extends BaseVo {
	private String orderCode;
	/**
	 * The sum is text, so nothing here parses it, rounds it or checks its range.
	 */
	private String orderSum;
	private String orderTime;
	/**
	 * orderType and orderStatus are free strings; this class keeps no set of allowed codes.
	 */
	private String orderType;
	private String orderContent;
	private String orderStatus;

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

	public String getOrderContent() {
		return orderContent;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
}
