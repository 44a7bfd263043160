/*
 * One selectable person with a name and two id strings, npShareholderId and directorateId; the
 * latter is spelled directorateID in DongshiVo.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：董事、监事、经理可选择的人员
 */
public class DongShiXuanZeDetailVo extends BaseVo {
	private String name;
	private String npShareholderId;
	/**
	 * Either id is null until set; this class requires neither of them.
	 */
	private String directorateId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNpShareholderId() {
		return npShareholderId;
	}

	public void setNpShareholderId(String npShareholderId) {
		this.npShareholderId = npShareholderId;
	}

	public String getDirectorateId() {
		return directorateId;
	}

	public void setDirectorateId(String directorateId) {
		this.directorateId = directorateId;
	}
}
