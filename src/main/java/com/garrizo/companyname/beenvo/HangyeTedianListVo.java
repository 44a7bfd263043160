/*
 * Wraps a list of HangyemenleiVo items under the name tradeCharacteristicList; the list object is
 * stored and returned as is, and it is null until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class HangyeTedianListVo extends BaseVo{

	private ArrayList<HangyemenleiVo> tradeCharacteristicList;

	public ArrayList<HangyemenleiVo> getTradeCharacteristicList() {
		return tradeCharacteristicList;
	}

	public void setTradeCharacteristicList(ArrayList<HangyemenleiVo> tradeCharacteristicList) {
		this.tradeCharacteristicList = tradeCharacteristicList;
	}

}
