/*
 * Shareholder detail fields as plain strings over the inherited resCode and resDesc, with getters
 * and setters only.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：股东详情接口
 */
public class GudongXiangqingVoBase extends BaseVo {
	private String shareholderName;
	private String licenseType;
	/**
	 * licenseCode is read together with licenseType; this class does not check that they match.
	 */
	private String licenseCode;
	private String provideCapitalSum;
	/**
	 * The amount and the unit are separate strings: provideCapitalSum carries no unit, so a
	 * display must join it with currencyUnit.
	 */
	private String currencyUnit;

	public String getShareholderName() {
		return shareholderName;
	}

	public void setShareholderName(String shareholderName) {
		this.shareholderName = shareholderName;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public String getLicenseCode() {
		return licenseCode;
	}

	public void setLicenseCode(String licenseCode) {
		this.licenseCode = licenseCode;
	}

	public String getProvideCapitalSum() {
		return provideCapitalSum;
	}

	public void setProvideCapitalSum(String provideCapitalSum) {
		this.provideCapitalSum = provideCapitalSum;
	}

	public String getCurrencyUnit() {
		return currencyUnit;
	}

	public void setCurrencyUnit(String currencyUnit) {
		this.currencyUnit = currencyUnit;
	}
}
