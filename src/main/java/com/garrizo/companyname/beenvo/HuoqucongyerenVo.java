/*
 * Holds three employee counts, total, local and nonlocal, as strings with plain getters and
 * setters.
 */
package com.garrizo.companyname.beenvo;

public class HuoqucongyerenVo extends BaseVo{

	/**
	 * Nothing here checks that local plus nonlocal equals total; for example "10", "6" and "3" are
	 * all stored as given.
	 */
	private String totalEmployeeCount;
	private String localEmployeeCount;
	private String nonlocalEmployeeCount;
	public String getTotalEmployeeCount() {
		return totalEmployeeCount;
	}
	public void setTotalEmployeeCount(String totalEmployeeCount) {
		this.totalEmployeeCount = totalEmployeeCount;
	}
	public String getLocalEmployeeCount() {
		return localEmployeeCount;
	}
	public void setLocalEmployeeCount(String localEmployeeCount) {
		this.localEmployeeCount = localEmployeeCount;
	}
	public String getNonlocalEmployeeCount() {
		return nonlocalEmployeeCount;
	}
	public void setNonlocalEmployeeCount(String nonlocalEmployeeCount) {
		this.nonlocalEmployeeCount = nonlocalEmployeeCount;
	}


}
