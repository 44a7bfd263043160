/*
 * Wraps a slideImageList of LunbotuVo items, holding the caller's list object as is; it is null
 * until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class HuoquLunboVo extends BaseVo{

	private ArrayList<LunbotuVo> slideImageList;

	public ArrayList<LunbotuVo> getSlideImageList() {
		return slideImageList;
	}

	public void setSlideImageList(ArrayList<LunbotuVo> slideImageList) {
		this.slideImageList = slideImageList;
	}

}
