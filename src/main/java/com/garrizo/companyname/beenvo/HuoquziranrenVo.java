/*
 * Holds one natural-person shareholder as seven string fields added to what BaseVo carries; each
 * getter returns its field and each setter overwrites it. Nothing is parsed or validated, so the
 * card type, card code and both address parts are kept exactly as given. Any field that was never
 * set reads as null.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：获取自然人股东接口
 */
public class HuoquziranrenVo extends BaseVo {
	private String name;
	private String nationality;
	private String nation;
	private String icCardType;
	private String icCardCode;
	private String address;
	private String addressDetail;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getIcCardType() {
		return icCardType;
	}

	public void setIcCardType(String icCardType) {
		this.icCardType = icCardType;
	}

	public String getIcCardCode() {
		return icCardCode;
	}

	public void setIcCardCode(String icCardCode) {
		this.icCardCode = icCardCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddressDetail() {
		return addressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}
}
