/*
 * Wraps a list of DailijizhangListDetailVo options. The getter hands back the stored list itself,
 * so caller edits change this object.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：代理记账列表接口
 * 
 * */
public class DailijizhangListVo extends BaseVo{

	private ArrayList<DailijizhangListDetailVo> doAccountTaxList;

	public ArrayList<DailijizhangListDetailVo> getDoAccountTaxList() {
		return doAccountTaxList;
	}

	public void setDoAccountTaxList(ArrayList<DailijizhangListDetailVo> doAccountTaxList) {
		this.doAccountTaxList = doAccountTaxList;
	}

}
