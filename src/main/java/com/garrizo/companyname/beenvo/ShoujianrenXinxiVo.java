/*
 * Holds recipient details as six strings on top of BaseVo. Getters and setters store and return
 * the references with no checks, and unset fields read as null.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：获取收件人信息接口
 */
public class ShoujianrenXinxiVo extends BaseVo {
	private String name;
	private String mobilePhone;
	private String phone;
	private String mail;
	/**
	 * The address and its detail are two separate fields, so a full address needs both of them.
	 */
	private String address;
	private String addressDetail;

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
}
