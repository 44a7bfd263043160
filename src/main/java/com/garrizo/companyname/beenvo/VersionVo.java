/*
 * Describes an available app version as five strings, stored and returned unchanged.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：版本更新接口
 */
public class VersionVo extends BaseVo {
	/**
	 * The version code is a string, so comparing versions needs the caller to parse it. Plain
	 * string order would put "10" before "9".
	 */
	private String versionCode;
	private String versionName;
	private String versionDesc;
	/**
	 * The size is text, and no unit is enforced here.
	 */
	private String versionSize;
	private String versionUrl;

	public String getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getVersionDesc() {
		return versionDesc;
	}

	public void setVersionDesc(String versionDesc) {
		this.versionDesc = versionDesc;
	}

	public String getVersionSize() {
		return versionSize;
	}

	public void setVersionSize(String versionSize) {
		this.versionSize = versionSize;
	}

	public String getVersionUrl() {
		return versionUrl;
	}

	public void setVersionUrl(String versionUrl) {
		this.versionUrl = versionUrl;
	}
}
