/*
 * Holds a user's profile fields on top of the beans.BaseVo result pair, each value a String that
 * stays null until its setter runs.
 */
package com.garrizo.companyname.beans;

/**
 * 场景：个人空间接口
 */
public class PersonalInformationVo extends BaseVo {
	private String nickName;
	private String sex;
	/**
	 * The birthday is kept as text; no date format is parsed or checked here.
	 */
	private String birthday;
	private String area;
	private String phone;
	private String intro;
	/**
	 * This is an image address string; loading the image is left to the caller.
	 */
	private String userImageUrl;

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getUserImageUrl() {
		return userImageUrl;
	}

	public void setUserImageUrl(String userImageUrl) {
		this.userImageUrl = userImageUrl;
	}
}
