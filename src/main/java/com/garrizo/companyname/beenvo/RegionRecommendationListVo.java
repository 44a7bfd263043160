/*
 * One region suggestion; MainActivity copies each regionName into the region drop-down list.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：区域自动补全中的一项
 */
public class RegionRecommendationListVo extends BaseVo {
	/** 地区名称 */
	private String regionName;

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
}
