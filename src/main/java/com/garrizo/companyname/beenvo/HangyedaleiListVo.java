/*
 * Wraps a tradeMajorTypeList of HangyemenleiVo items; the same list object passes in and out, and
 * it is null until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class HangyedaleiListVo extends BaseVo{

	private ArrayList<HangyemenleiVo> tradeMajorTypeList;

	public ArrayList<HangyemenleiVo> getTradeMajorTypeList() {
		return tradeMajorTypeList;
	}

	public void setTradeMajorTypeList(ArrayList<HangyemenleiVo> tradeMajorTypeList) {
		this.tradeMajorTypeList = tradeMajorTypeList;
	}

}
