/*
 * Wraps a list of GudongxinxiDetailVo shareholder rows; the setter keeps the caller's ArrayList
 * itself, the getter returns it, and it is null until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class GudongxinxiListVo extends BaseVo{

	private ArrayList<GudongxinxiDetailVo> shareholderInfoList;

	public ArrayList<GudongxinxiDetailVo> getShareholderInfoList() {
		return shareholderInfoList;
	}

	public void setShareholderInfoList(ArrayList<GudongxinxiDetailVo> shareholderInfoList) {
		this.shareholderInfoList = shareholderInfoList;
	}

}
