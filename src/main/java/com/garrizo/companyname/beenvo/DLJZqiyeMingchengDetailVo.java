/*
 * One company entry: companyId pairs with the companyName shown by QiyexinxiDibuAdapter, which
 * displays only the name.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：代理记账企业名称列表中的一项
 */
public class DLJZqiyeMingchengDetailVo extends BaseVo {
	private String companyId;
	private String companyName;

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
}
