/*
 * Wraps the selectable member-name list for director, supervisor and legal-representative choices.
 * The list is held by reference and is null until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：获取董事，监事，法定代表人的选择列表
 * 
 * */
public class DongShiXuanZeListVo extends BaseVo{
	private ArrayList<DongShiXuanZeDetailVo> directorateMemberNameList;

	public ArrayList<DongShiXuanZeDetailVo> getDirectorateMemberNameList() {
		return directorateMemberNameList;
	}

	public void setDirectorateMemberNameList(ArrayList<DongShiXuanZeDetailVo> directorateMemberNameList) {
		this.directorateMemberNameList = directorateMemberNameList;
	} 
}
