/*
 * Holds a registered user's profile: mobile phone, nickname and sex, all strings with no checks.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：获取注册用户资料接口
 */
public class ZhuceZiLiaoVo extends BaseVo {
	private String mobilePhone;
	private String nickname;
	/**
	 * Sex is a string, and this class does not map it to any fixed values.
	 */
	private String sex;

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
}
