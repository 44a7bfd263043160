/*
 * Holds one shareholder row, a name, a capital sum and a capital percent, all as strings with
 * plain accessors.
 */
package com.garrizo.companyname.beenvo;

public class GudongxinxiDetailVo extends BaseVo{

	private String shareholderName;
	private String provideCapitalSum;
	/**
	 * The percent is stored as given, so nothing checks that it lies between 0 and 100 or agrees
	 * with provideCapitalSum.
	 */
	private String provideCapitalPercent;
	public String getShareholderName() {
		return shareholderName;
	}
	public void setShareholderName(String shareholderName) {
		this.shareholderName = shareholderName;
	}
	public String getProvideCapitalSum() {
		return provideCapitalSum;
	}
	public void setProvideCapitalSum(String provideCapitalSum) {
		this.provideCapitalSum = provideCapitalSum;
	}
	public String getProvideCapitalPercent() {
		return provideCapitalPercent;
	}
	public void setProvideCapitalPercent(String provideCapitalPercent) {
		this.provideCapitalPercent = provideCapitalPercent;
	}


}
