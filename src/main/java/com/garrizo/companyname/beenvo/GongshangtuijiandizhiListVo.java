/*
 * Wraps the list of registration-address type entries. The getter returns the stored list itself,
 * which is null until setRegisterAddressTypeList is called.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：企业注册地址类型列表获取接口
 * 
 * */
public class GongshangtuijiandizhiListVo extends BaseVo{
	private ArrayList<GongshangtuijiandizhiVo> registerAddressTypeList;

	public ArrayList<GongshangtuijiandizhiVo> getRegisterAddressTypeList() {
		return registerAddressTypeList;
	}

	public void setRegisterAddressTypeList(ArrayList<GongshangtuijiandizhiVo> registerAddressTypeList) {
		this.registerAddressTypeList = registerAddressTypeList;
	}
}
