/*
 * Describes a board setup: the legal-representative name and value, two flags saying whether
 * directors and supervisors are set, and three member lists. All fields are stored as given, with
 * no link enforced between a flag and its list.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：董事会信息接口
 * 
 * */
public class DongshihuiVo extends BaseVo{
	private String corporationName;
	private String corporation;
	/**
	 * A flag value of 0 does not empty directorList, and 1 does not require it to be non-empty, so
	 * readers should check both the flag and the list.
	 */
	private String setDirectorFlag; 	// 是否设置董事  0 不设置  1 设置
	private String setSupervisorFlag;   // 是否设置监事  0 不设置  1 设置
	/**
	 * All three lists share the element type DongshiVo. The getters return the stored lists
	 * themselves, so adding to one through a getter changes this object.
	 */
	private ArrayList<DongshiVo> directorList;
	private ArrayList<DongshiVo> supervisorList;
	private ArrayList<DongshiVo> managerList;
	
	public String getSetDirectorFlag() {
		return setDirectorFlag;
	}
	public void setSetDirectorFlag(String setDirectorFlag) {
		this.setDirectorFlag = setDirectorFlag;
	}
	public String getSetSupervisorFlag() {
		return setSupervisorFlag;
	}
	public void setSetSupervisorFlag(String setSupervisorFlag) {
		this.setSupervisorFlag = setSupervisorFlag;
	}
	public String getCorporationName() {
		return corporationName;
	}
	public void setCorporationName(String corporationName) {
		this.corporationName = corporationName;
	}
	public String getCorporation() {
		return corporation;
	}
	public void setCorporation(String corporation) {
		this.corporation = corporation;
	}
	public ArrayList<DongshiVo> getDirectorList() {
		return directorList;
	}
	public void setDirectorList(ArrayList<DongshiVo> directorList) {
		this.directorList = directorList;
	}
	public ArrayList<DongshiVo> getSupervisorList() {
		return supervisorList;
	}
	public void setSupervisorList(ArrayList<DongshiVo> supervisorList) {
		this.supervisorList = supervisorList;
	}
	public ArrayList<DongshiVo> getManagerList() {
		return managerList;
	}
	public void setManagerList(ArrayList<DongshiVo> managerList) {
		this.managerList = managerList;
	}
}
