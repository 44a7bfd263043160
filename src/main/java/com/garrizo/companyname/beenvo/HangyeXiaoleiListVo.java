/*
 * Wraps a tradeNameList of HangyemenleiVo items, storing and returning the caller's list object
 * unchanged.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class HangyeXiaoleiListVo extends BaseVo{

	private ArrayList<HangyemenleiVo> tradeNameList;

	public ArrayList<HangyemenleiVo> getTradeNameList() {
		return tradeNameList;
	}

	public void setTradeNameList(ArrayList<HangyemenleiVo> tradeNameList) {
		this.tradeNameList = tradeNameList;
	}

}
