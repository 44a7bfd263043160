/*
 * A trade code and name pair; JYFWmenleiAdapter shows both, while JYTDmenleiAdapter shows only the
 * name.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：行业门类、大类、小类中的一项
 */
public class HangyemenleiVo extends BaseVo {
	private String tradeCode;
	private String tradeName;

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
}
