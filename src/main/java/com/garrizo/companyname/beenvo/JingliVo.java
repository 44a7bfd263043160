/*
 * Plain holder for one manager entry: a string id plus a local delete mark.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：经理列表中的一项
 */
public class JingliVo extends BaseVo {
	private String directorateID;
	/**
	 * A primitive boolean, so every new entry starts as false and never reads as null.
	 */
	private boolean willDel;

	public String getDirectorateID() {
		return directorateID;
	}

	public void setDirectorateID(String directorateID) {
		this.directorateID = directorateID;
	}

	public boolean isWillDel() {
		return willDel;
	}

	public void setWillDel(boolean willDel) {
		this.willDel = willDel;
	}
}
