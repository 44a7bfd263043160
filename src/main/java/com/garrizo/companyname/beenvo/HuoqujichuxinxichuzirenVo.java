/*
 * Holds one capital provider row: an ID, a provider, a capital amount, a shareholder flag and a
 * boolean marking the row for deletion.
 */
package com.garrizo.companyname.beenvo;

public class HuoqujichuxinxichuzirenVo extends BaseVo{

	private String shareholderID;
	private String provider;
	private String capital;
	/**
	 * T为自然人，F为法人
	 */
	private String shareholderFlag;

	/**
	 * 是不是要删除的列表
	 */
	private boolean isWillDel = false;

	/**
	 * The boolean uses the accessors isWillDel and setWillDel, so bean tools see the property as
	 * willDel; it starts false.
	 */
	public boolean isWillDel() {
		return isWillDel;
	}

	public void setWillDel(boolean isWillDel) {
		this.isWillDel = isWillDel;
	}

	/**
	 * shareholderFlag is free text, and the setter accepts values other than T and F.
	 */
	public String getShareholderFlag() {
		return shareholderFlag;
	}

	public void setShareholderFlag(String shareholderFlag) {
		this.shareholderFlag = shareholderFlag;
	}

	public String getShareholderID() {
		return shareholderID;
	}

	public void setShareholderID(String shareholderID) {
		this.shareholderID = shareholderID;
	}


	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getCapital() {
		return capital;
	}

	public void setCapital(String capital) {
		this.capital = capital;
	}

}
