/*
 * Wraps a list of CityVo entries, held by reference and null until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：城市列表信息
 * 
 * */
public class CityListVo extends BaseVo{
	private ArrayList<CityVo> cityList;

	public ArrayList<CityVo> getCityList() {
		return cityList;
	}

	public void setCityList(ArrayList<CityVo> cityList) {
		this.cityList = cityList;
	}
}
