/*
 * One tax line of the financial brief: the tax name and its amount, with the amount kept as a
 * string and not parsed.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：企业档案财务简报中的一项税
 */
public class QYDAshuiDetailVo extends BaseVo {
	private String taxName;
	private String taxSum;

	public String getTaxName() {
		return taxName;
	}

	public void setTaxName(String taxName) {
		this.taxName = taxName;
	}

	public String getTaxSum() {
		return taxSum;
	}

	public void setTaxSum(String taxSum) {
		this.taxSum = taxSum;
	}
}
