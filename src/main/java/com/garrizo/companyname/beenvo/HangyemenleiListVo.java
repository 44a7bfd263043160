/*
 * Wraps a tradeCategoryList of HangyemenleiVo items, kept by reference without a copy, so callers
 * share one list.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class HangyemenleiListVo extends BaseVo{

	private ArrayList<HangyemenleiVo> tradeCategoryList;

	public ArrayList<HangyemenleiVo> getTradeCategoryList() {
		return tradeCategoryList;
	}

	public void setTradeCategoryList(ArrayList<HangyemenleiVo> tradeCategoryList) {
		this.tradeCategoryList = tradeCategoryList;
	}

}
