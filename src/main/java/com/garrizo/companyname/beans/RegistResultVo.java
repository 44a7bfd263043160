/*
 * Adds the userId string to the beans.BaseVo result code and description.
 */
package com.garrizo.companyname.beans;

/**
 * 场景：注册接口
 */
public class RegistResultVo extends BaseVo {
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
