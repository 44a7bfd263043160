/*
 * Wraps the region-change list returned in one response.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：区域变更列表接口
 */
public class ZhucedigaibianListVo extends BaseVo {
	/**
	 * Has no initializer, so it is null until set.
	 */
	private ArrayList<ZhucedigaibianVo> regionChangeList;

	public ArrayList<ZhucedigaibianVo> getRegionChangeList() {
		return regionChangeList;
	}

	public void setRegionChangeList(ArrayList<ZhucedigaibianVo> regionChangeList) {
		this.regionChangeList = regionChangeList;
	}
}
