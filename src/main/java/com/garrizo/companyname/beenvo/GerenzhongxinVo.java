/*
 * Personal-center data as strings on top of the inherited resCode and resDesc.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：个人中心接口
 */
public class GerenzhongxinVo extends BaseVo {
	private String mobilePhone;
	/**
	 * The count is kept as a String, so it must be parsed before it is compared with zero or
	 * incremented.
	 */
	private String unreadMessageCount;
	private String headUrl;

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getUnreadMessageCount() {
		return unreadMessageCount;
	}

	public void setUnreadMessageCount(String unreadMessageCount) {
		this.unreadMessageCount = unreadMessageCount;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
}
