/*
 * Holds a single string, dongActionFlag, read and written through one getter and setter; it is
 * null until set.
 */
package com.garrizo.companyname.beenvo;

public class HuoquTianxiedezhuangtaiVo extends BaseVo{

	/**
	 * 当前填写的订单的状态
	 */
	private String dongActionFlag;

	public String getDongActionFlag() {
		return dongActionFlag;
	}

	public void setDongActionFlag(String dongActionFlag) {
		this.dongActionFlag = dongActionFlag;
	}


}
