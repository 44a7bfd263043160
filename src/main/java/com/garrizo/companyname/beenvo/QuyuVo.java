/*
 * Plain row holder for one province, city or district, with an int id and five strings.
 */
package com.garrizo.companyname.beenvo;

/**
 * 区域：本地数据库中的省、市、区县
 */
public class QuyuVo {
	/**
	 * Unlike the other holders here, this class does not extend BaseVo, so it carries no response
	 * code. id is a primitive int and is 0 when never set.
	 */
	private int id;
	private String name;
	/**
	 * The three open flags and the selected flag are strings, and this class does not interpret
	 * them.
	 */
	private String icrOpenFlag;
	private String paOpenFlag;
	private String addrOpenFlag;
	private String zoneSelectedFlag;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcrOpenFlag() {
		return icrOpenFlag;
	}

	public void setIcrOpenFlag(String icrOpenFlag) {
		this.icrOpenFlag = icrOpenFlag;
	}

	public String getPaOpenFlag() {
		return paOpenFlag;
	}

	public void setPaOpenFlag(String paOpenFlag) {
		this.paOpenFlag = paOpenFlag;
	}

	public String getAddrOpenFlag() {
		return addrOpenFlag;
	}

	public void setAddrOpenFlag(String addrOpenFlag) {
		this.addrOpenFlag = addrOpenFlag;
	}

	public String getZoneSelectedFlag() {
		return zoneSelectedFlag;
	}

	public void setZoneSelectedFlag(String zoneSelectedFlag) {
		this.zoneSelectedFlag = zoneSelectedFlag;
	}
}
