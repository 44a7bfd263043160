/*
 * A board member record whose name alone is shown by DongshiHuiDibuAdapter; the other fields stay
 * reachable through that adapter's getList.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：董事会成员（董事、监事、经理）
 */
public class DongshiVo extends BaseVo {
	/**
	 * This uses a capital ID, unlike directorateId in DongShiXuanZeDetailVo, so accessor names
	 * differ between the two classes.
	 */
	private String directorateID;
	private String name;
	private String position;
	private String icCardCode;

	public String getDirectorateID() {
		return directorateID;
	}

	public void setDirectorateID(String directorateID) {
		this.directorateID = directorateID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getIcCardCode() {
		return icCardCode;
	}

	public void setIcCardCode(String icCardCode) {
		this.icCardCode = icCardCode;
	}
}
