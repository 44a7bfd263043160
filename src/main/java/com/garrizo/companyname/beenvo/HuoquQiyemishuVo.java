/*
 * Person and address details, each one a String, added to the inherited resCode and resDesc.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：获取企业秘书接口
 */
public class HuoquQiyemishuVo extends BaseVo {
	private String name;
	private String icCardType;
	/**
	 * icCardCode is read together with icCardType; no format or check digit is validated here.
	 */
	private String icCardCode;
	private String address;
	/**
	 * addressDetail is a separate field from address, and this class never merges them.
	 */
	private String addressDetail;
	/**
	 * The postal code is kept as text, so its leading zeros survive.
	 */
	private String postalCode;
	private String phone;
	/**
	 * phone and mobilePhone are independent, and neither falls back to the other.
	 */
	private String mobilePhone;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
}
