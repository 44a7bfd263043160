/*
 * Summarizes bookkeeping tax months as three month counts plus a list of finished-month details.
 * Every value is stored exactly as set, with no arithmetic or checks.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：记账地址代理记账信息接口
 * 
 * */
public class DilijizhangJiluXinxiVo extends BaseVo{
	
	/**
	 * The three counts are Strings set independently. Nothing here checks that finished plus
	 * untaxed equals the total, or that finishedTaxMonthList's length matches finishedTaxMonths.
	 */
	private String totalTaxMonths;
	private String finishedTaxMonths;
	private String unTaxMonths;
	/**
	 * Held by reference and null until set, so a reader must handle a missing list.
	 */
	private ArrayList<DilijizhangJiluXinxiListDetailVo> finishedTaxMonthList;
	public String getTotalTaxMonths() {
		return totalTaxMonths;
	}
	public void setTotalTaxMonths(String totalTaxMonths) {
		this.totalTaxMonths = totalTaxMonths;
	}
	public String getFinishedTaxMonths() {
		return finishedTaxMonths;
	}
	public void setFinishedTaxMonths(String finishedTaxMonths) {
		this.finishedTaxMonths = finishedTaxMonths;
	}
	public String getUnTaxMonths() {
		return unTaxMonths;
	}
	public void setUnTaxMonths(String unTaxMonths) {
		this.unTaxMonths = unTaxMonths;
	}
	public ArrayList<DilijizhangJiluXinxiListDetailVo> getFinishedTaxMonthList() {
		return finishedTaxMonthList;
	}
	public void setFinishedTaxMonthList(ArrayList<DilijizhangJiluXinxiListDetailVo> finishedTaxMonthList) {
		this.finishedTaxMonthList = finishedTaxMonthList;
	}
}
