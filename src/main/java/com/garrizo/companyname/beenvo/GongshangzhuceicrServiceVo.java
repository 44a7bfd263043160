/*
 * Holds one fee line with a name and two prices, marketPrice and qmbPrice, kept as text behind
 * plain getters and setters.
 */
package com.garrizo.companyname.beenvo;

public class GongshangzhuceicrServiceVo extends BaseVo{

	/**
	 * Both prices default to null and are never compared here.
	 */
	private String marketPrice;
	private String qmbPrice;
	private String feeName;
	public String getFeeName() {
		return feeName;
	}
	public void setFeeName(String feeName) {
		this.feeName = feeName;
	}
	public String getMarketPrice() {
		return marketPrice;
	}
	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}
	public String getQmbPrice() {
		return qmbPrice;
	}
	public void setQmbPrice(String qmbPrice) {
		this.qmbPrice = qmbPrice;
	}


}
