/*
 * Carries one contact's details as eight strings on top of BaseVo. Each getter returns its field
 * and each setter overwrites it with no checks, so any field that was never set stays null.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：联系人详情接口
 */
public class LianxirenXiangqingVo extends BaseVo {
	private String postContactID;
	private String name;
	private String mobilePhone;
	private String phone;
	private String mail;
	private String address;
	private String addressDetail;
	/**
	 * Kept as a string, not a boolean. This class does not interpret its value, so callers must
	 * compare the text themselves.
	 */
	private String defaultFlag;

	public String getPostContactID() {
		return postContactID;
	}

	public void setPostContactID(String postContactID) {
		this.postContactID = postContactID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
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

	public String getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}
}
