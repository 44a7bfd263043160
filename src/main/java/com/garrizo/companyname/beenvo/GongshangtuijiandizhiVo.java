/*
 * Holds four text values, a detail URL, a chosen register address ID, its type and a total price,
 * read and written only through plain getters and setters with no checks.
 */
package com.garrizo.companyname.beenvo;

public class GongshangtuijiandizhiVo extends BaseVo{

	//详情地址
	private String detailUrl;


	/**
	 * 公司选址用户选定的注册地址ID
	 */
	private String registerAddressID;
	/**
	 * 注册地址类型
	 */
	private String registerAddressType;
	/**
	 * 当选择了地址服务时，应该在页面上动态生成当前选择情况下选择的费用总和
	 */
	private String qmbTotalPrice;
	public String getRegisterAddressID() {
		return registerAddressID;
	}
	public void setRegisterAddressID(String registerAddressID) {
		this.registerAddressID = registerAddressID;
	}
	public String getRegisterAddressType() {
		return registerAddressType;
	}
	public void setRegisterAddressType(String registerAddressType) {
		this.registerAddressType = registerAddressType;
	}
	/**
	 * The total price is kept as text, so any sum is worked out elsewhere and stored here as
	 * given; nothing here parses it.
	 */
	public String getQmbTotalPrice() {
		return qmbTotalPrice;
	}
	public void setQmbTotalPrice(String qmbTotalPrice) {
		this.qmbTotalPrice = qmbTotalPrice;
	}
	public String getDetailUrl() {
		return detailUrl;
	}
	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}


}
