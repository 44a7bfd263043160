/*
 * Holds only the natural-person shareholder identifier for its save scene, as a String that is
 * null until set.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存自然人股东接口
 * 
 * */
public class BaocunZiranrenVo extends BaseVo{
	private String npShareholderID;

	public String getNpShareholderID() {
		return npShareholderID;
	}

	public void setNpShareholderID(String npShareholderID) {
		this.npShareholderID = npShareholderID;
	}
}
