/*
 * Holds region autocomplete results as one list of RegionRecommendationListVo entries. The setter
 * keeps the passed list reference, and the getter returns it, or null until it is set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//自动补齐地区
public class ZidongbuqiQuyuVo extends BaseVo {
    private ArrayList<RegionRecommendationListVo> regionRecommendationList;

    public ArrayList<RegionRecommendationListVo> getRegionRecommendationList() {
        return regionRecommendationList;
    }

    public void setRegionRecommendationList(ArrayList<RegionRecommendationListVo> regionRecommendationList) {
        this.regionRecommendationList = regionRecommendationList;
    }
}
