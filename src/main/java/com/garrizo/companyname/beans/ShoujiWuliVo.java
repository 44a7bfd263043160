/*
 * A plain holder of device details as strings; unlike the response beans it extends no base class,
 * so it has no result code or description.
 */
package com.garrizo.companyname.beans;

/**
 * 手机的物理信息（号码、机型、系统、SD卡、分辨率）
 */
public class ShoujiWuliVo {
	private String phoneNumber;
	private String phoneType;
	private String osName;
	private String osVersion;
	/**
	 * sdCard is a String, not a flag or a size number, so any meaning is up to whoever sets it.
	 */
	private String sdCard;
	/**
	 * The resolution is kept as one string rather than separate width and height numbers.
	 */
	private String resolution;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public String getOsName() {
		return osName;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getSdCard() {
		return sdCard;
	}

	public void setSdCard(String sdCard) {
		this.sdCard = sdCard;
	}

	public String getResolution() {
		return resolution;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}
}
