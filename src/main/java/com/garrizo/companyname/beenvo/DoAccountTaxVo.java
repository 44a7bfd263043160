/*
 * Holds the default bookkeeping-service option with the same four String fields as
 * DailijizhangListDetailVo. It is a separate type, though, so one cannot be passed where the other
 * is expected.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：默认代理记账接口
 * 
 * */
public class DoAccountTaxVo extends BaseVo{
	private String content;
	/**
	 * Text, not a number; a caller doing arithmetic must parse it and handle null or blank values.
	 */
	private String accountTaxQmbPrice;
	private String defaultFlag; // 1为默认 2 不是
	private String doAccountTaxID;
	public String getDefaultFlag() {
		return defaultFlag;
	}
	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}
	public String getDoAccountTaxID() {
		return doAccountTaxID;
	}
	public void setDoAccountTaxID(String doAccountTaxID) {
		this.doAccountTaxID = doAccountTaxID;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getAccountTaxQmbPrice() {
		return accountTaxQmbPrice;
	}
	public void setAccountTaxQmbPrice(String accountTaxQmbPrice) {
		this.accountTaxQmbPrice = accountTaxQmbPrice;
	}
}
