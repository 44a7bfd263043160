/*
 * Holds only the corporate-shareholder identifier for the save-corporate-shareholder scene. It is
 * a String that stays null until its setter is called.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存法人股东接口
 * 
 * */
public class BaocunFarengudongVo extends BaseVo{
	private String corporationShareholderID;

	public String getCorporationShareholderID() {
		return corporationShareholderID;
	}

	public void setCorporationShareholderID(String corporationShareholderID) {
		this.corporationShareholderID = corporationShareholderID;
	}
}
