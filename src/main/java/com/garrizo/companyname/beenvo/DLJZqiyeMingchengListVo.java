/*
 * Wraps a list of DLJZqiyeMingchengDetailVo company entries. The getter returns the stored list
 * itself, which is null until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：获取代理记账企业名称列表
 * 
 * */
public class DLJZqiyeMingchengListVo extends BaseVo{
	private ArrayList<DLJZqiyeMingchengDetailVo> companyList;

	public ArrayList<DLJZqiyeMingchengDetailVo> getCompanyList() {
		return companyList;
	}
	public void setCompanyList(ArrayList<DLJZqiyeMingchengDetailVo> companyList) {
		this.companyList = companyList;
	}
}
