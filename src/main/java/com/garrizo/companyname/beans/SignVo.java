/*
 * Adds one string, signed, to the beans.BaseVo result code and description.
 */
package com.garrizo.companyname.beans;

/**
 * 场景：支付签名
 */
public class SignVo extends BaseVo {
	private String signed;

	public String getSigned() {
		return signed;
	}

	public void setSigned(String signed) {
		this.signed = signed;
	}
}
