/*
 * Holds one bank-account-opening option as four String properties with plain getters and setters,
 * on top of what BaseVo carries. Nothing is validated or derived here, so each value stays null
 * until its setter runs.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：开户银行列表接口
 * 
 * */
public class BankOpenListVo extends BaseVo{
	/**
	 * Kept as text rather than a number or boolean, so readers must compare it as a string such as
	 * "1".
	 */
	private String defaultFlag;  // 1为默认  0 不是
	private String bankOpenID;
	private String bankName;
	private String bankNameQmbPrice;
	public String getDefaultFlag() {
		return defaultFlag;
	}
	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}
	public String getBankOpenID() {
		return bankOpenID;
	}
	public void setBankOpenID(String bankOpenID) {
		this.bankOpenID = bankOpenID;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBankNameQmbPrice() {
		return bankNameQmbPrice;
	}
	public void setBankNameQmbPrice(String bankNameQmbPrice) {
		this.bankNameQmbPrice = bankNameQmbPrice;
	}
}
