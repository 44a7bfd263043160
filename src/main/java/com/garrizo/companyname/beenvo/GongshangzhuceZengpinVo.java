/*
 * Describes one gift entry by name, description, count and price, all as text with matching
 * getters and setters and no checks.
 */
package com.garrizo.companyname.beenvo;

public class GongshangzhuceZengpinVo extends BaseVo{

	private String presentGiftName;
	private String presentGiftDesc;
	/**
	 * count and presentGiftPrice are strings, and nothing here parses or multiplies them, so
	 * values like "2" and "10" stay text.
	 */
	private String count;
	private String presentGiftPrice;
	public String getPresentGiftName() {
		return presentGiftName;
	}
	public void setPresentGiftName(String presentGiftName) {
		this.presentGiftName = presentGiftName;
	}
	public String getPresentGiftDesc() {
		return presentGiftDesc;
	}
	public void setPresentGiftDesc(String presentGiftDesc) {
		this.presentGiftDesc = presentGiftDesc;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getPresentGiftPrice() {
		return presentGiftPrice;
	}
	public void setPresentGiftPrice(String presentGiftPrice) {
		this.presentGiftPrice = presentGiftPrice;
	}


}
