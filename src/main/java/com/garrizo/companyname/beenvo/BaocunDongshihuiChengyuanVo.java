/*
 * Carries one directorate identifier for the save-board-member scene, as a String that stays null
 * until setDirectorateID is called.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存董事会修改成员信息接口
 * 
 * */
public class BaocunDongshihuiChengyuanVo extends BaseVo{
	private String directorateID;

	public String getDirectorateID() {
		return directorateID;
	}

	public void setDirectorateID(String directorateID) {
		this.directorateID = directorateID;
	}
}
