/*
 * Base of the newer response beans, with camel-case resCode and resDesc; because resCode is kept
 * as a String, the leading zeros of "0000" are preserved.
 */
package com.garrizo.companyname.beenvo;

import java.io.Serializable;

/**
 * 返回的基类：resCode 为 "0000" 表示成功
 */
public class BaseVo implements Serializable {
	private String resCode;
	private String resDesc;

	public String getResCode() {
		return resCode;
	}

	public void setResCode(String resCode) {
		this.resCode = resCode;
	}

	public String getResDesc() {
		return resDesc;
	}

	public void setResDesc(String resDesc) {
		this.resDesc = resDesc;
	}
}
