/*
 * Wraps a postContactList of LianxirenXiangqingVo items, stored and returned by reference, so
 * edits through either side are shared.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class HuoquLianxiRenListVo extends BaseVo{

	private ArrayList<LianxirenXiangqingVo> postContactList;

	public ArrayList<LianxirenXiangqingVo> getPostContactList() {
		return postContactList;
	}

	public void setPostContactList(ArrayList<LianxirenXiangqingVo> postContactList) {
		this.postContactList = postContactList;
	}

}
