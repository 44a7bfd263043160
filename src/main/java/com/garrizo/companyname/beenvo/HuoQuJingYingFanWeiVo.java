/*
 * Holds one trade entry as six strings: a code, a name, a special-trade flag, a business item, a
 * pre-administration value and a note, each behind a plain getter and setter.
 */
package com.garrizo.companyname.beenvo;

public class HuoQuJingYingFanWeiVo extends BaseVo{

	private String tradeCode;
	private String tradeName;
	/**
	 * specialTradeFlag is free text; no set of allowed values is enforced here, so readers must
	 * compare the string themselves.
	 */
	private String specialTradeFlag;
	private String businessItem;
	private String preAdministration;
	private String note;
	public String getTradeCode() {
		return tradeCode;
	}
	public void setTradeCode(String tradeCode) {
		this.tradeCode = tradeCode;
	}
	public String getTradeName() {
		return tradeName;
	}
	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}
	public String getSpecialTradeFlag() {
		return specialTradeFlag;
	}
	public void setSpecialTradeFlag(String specialTradeFlag) {
		this.specialTradeFlag = specialTradeFlag;
	}
	public String getBusinessItem() {
		return businessItem;
	}
	public void setBusinessItem(String businessItem) {
		this.businessItem = businessItem;
	}
	public String getPreAdministration() {
		return preAdministration;
	}
	public void setPreAdministration(String preAdministration) {
		this.preAdministration = preAdministration;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}


}
