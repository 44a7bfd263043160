/*
 * Contact details as strings over the inherited resCode and resDesc: a head image address, a name,
 * an address and two phone fields.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：获取客户经理电话接口
 */
public class HuoquDianhuaVo extends BaseVo {
	private String headImageUrl;
	private String name;
	private String address;
	private String mobilePhone;
	/**
	 * phone is kept apart from mobilePhone, and either one is null when unset.
	 */
	private String phone;

	public String getHeadImageUrl() {
		return headImageUrl;
	}

	public void setHeadImageUrl(String headImageUrl) {
		this.headImageUrl = headImageUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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
}
