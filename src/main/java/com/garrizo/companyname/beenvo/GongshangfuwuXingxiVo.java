/*
 * Carries the business-registration fee details shown for the scenes in the header: address,
 * service and prepaid amounts, totals, address pricing with a description list, a gift list and
 * several payment sums. Every field is a plain property stored exactly as set. No total is
 * computed here, so the code that fills the object decides how the amounts relate.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：获取工商服务费信息
 * 工商注册：2期工商费  本次应缴\n费用构成	
 * 工商注册：工商注册服务费详情	
 * 变更：2期变更费 本次应缴\n费用构成
 * 变更：工商服务费详情
 * */
public class GongshangfuwuXingxiVo extends BaseVo{
	private String address;
	private String serviceContent;  //服务费
	private String prepaid;  // 预付款
	/**
	 * The amounts here are Strings, so any arithmetic on them needs parsing, and null or blank
	 * values must be handled by the reader.
	 */
	private String total;
	
	private String qmbTotalPrice;  //全铭宝合计
	private String qmbPrice;       //全铭宝字段
	private String addressPrice;
	/**
	 * Both lists are held by reference and stay null until set, so code iterating them must allow
	 * for null.
	 */
	private ArrayList<BiaotiNeirongListVo> addressDesc;
	private ArrayList<GongshangzhuceZengpinVo> presentGiftList;
	/**
	 * orderSum, cutSum, totalPaySum, minorTotal and firstPaySum are each stored independently. For
	 * example, setting cutSum does not lower totalPaySum, so their agreement depends entirely on
	 * the producer.
	 */
	private String orderSum;  // 本次应缴
	private String cutSum;  // 减免 满百享
	private String totalPaySum;  //本期合计
	private String minorTotal; //支付尾款金额合计
	private String firstPaySum;  //合计
	
	public String getOrderSum() {
		return orderSum;
	}
	public void setOrderSum(String orderSum) {
		this.orderSum = orderSum;
	}
	public ArrayList<BiaotiNeirongListVo> getAddressDesc() {
		return addressDesc;
	}
	public void setAddressDesc(ArrayList<BiaotiNeirongListVo> addressDesc) {
		this.addressDesc = addressDesc;
	}
	public String getAddressPrice() {
		return addressPrice;
	}
	public void setAddressPrice(String addressPrice) {
		this.addressPrice = addressPrice;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getPrepaid() {
		return prepaid;
	}
	public void setPrepaid(String prepaid) {
		this.prepaid = prepaid;
	}
	public String getServiceContent() {
		return serviceContent;
	}
	public void setServiceContent(String serviceContent) {
		this.serviceContent = serviceContent;
	}
	public String getQmbPrice() {
		return qmbPrice;
	}
	public void setQmbPrice(String qmbPrice) {
		this.qmbPrice = qmbPrice;
	}
	public ArrayList<GongshangzhuceZengpinVo> getPresentGiftList() {
		return presentGiftList;
	}
	public void setPresentGiftList(ArrayList<GongshangzhuceZengpinVo> presentGiftList) {
		this.presentGiftList = presentGiftList;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getQmbTotalPrice() {
		return qmbTotalPrice;
	}
	public void setQmbTotalPrice(String qmbTotalPrice) {
		this.qmbTotalPrice = qmbTotalPrice;
	}
	public String getCutSum() {
		return cutSum;
	}
	public void setCutSum(String cutSum) {
		this.cutSum = cutSum;
	}
	public String getMinorTotal() {
		return minorTotal;
	}
	public void setMinorTotal(String minorTotal) {
		this.minorTotal = minorTotal;
	}
	public String getFirstPaySum() {
		return firstPaySum;
	}
	public void setFirstPaySum(String firstPaySum) {
		this.firstPaySum = firstPaySum;
	}
	public String getTotalPaySum() {
		return totalPaySum;
	}
	public void setTotalPaySum(String totalPaySum) {
		this.totalPaySum = totalPaySum;
	}
	
}
