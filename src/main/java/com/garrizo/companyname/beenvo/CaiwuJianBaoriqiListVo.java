/*
 * Wraps a list of CaiwuJianBaoriqiDetailVo entries. The getter returns the stored list itself, so
 * edits to it change this object, and it is null until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：查询可设置财务简报接口
 * 
 * */
public class CaiwuJianBaoriqiListVo extends BaseVo{
	
	private ArrayList<CaiwuJianBaoriqiDetailVo> financialReportDateList;

	public ArrayList<CaiwuJianBaoriqiDetailVo> getFinancialReportDateList() {
		return financialReportDateList;
	}

	public void setFinancialReportDateList(ArrayList<CaiwuJianBaoriqiDetailVo> financialReportDateList) {
		this.financialReportDateList = financialReportDateList;
	}
}
