/*
 * Holds month and status strings, which BaoShuiYueFenAdapter joins with two spaces into one row.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：代理记账记录中已报税的一个月份
 */
public class DilijizhangJiluXinxiListDetailVo extends BaseVo {
	private String month;
	private String status;

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
