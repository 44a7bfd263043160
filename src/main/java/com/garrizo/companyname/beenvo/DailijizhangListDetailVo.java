/*
 * Describes one bookkeeping-service option: its content, a price, a default flag and an
 * identifier. All four are Strings with plain accessors, and none is checked or derived.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：代理记账列表接口
 * 
 * */
public class DailijizhangListDetailVo extends BaseVo{
	
	private String content;
	/**
	 * The price is kept as text, so any sum or comparison needs parsing by the caller.
	 */
	private String accountTaxQmbPrice;
	private String defaultFlag; // 1为默认 2 不是
	/**
	 * Null until setDoAccountTaxID runs; nothing here guarantees it is unique within a list.
	 */
	private String doAccountTaxID;
	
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
	public String getDefaultFlag() {
		return defaultFlag;
	}
	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}
	
}
