/*
 * Carries one result made of text fields such as links, an address price and a total, plus two
 * lists of nested items: service entries as GongshangzhuceicrServiceVo and gifts as
 * GongshangzhuceZengpinVo. Every member is a plain getter/setter pair, and no value is computed or
 * checked here.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class GongshangzhuceListVo extends BaseVo{

	private String legalProcedureLine;
	private String detailedLink;
	private String addressDesc;
	/**
	 * Prices here and in qmbTotalPrice are strings, so any arithmetic must parse them first; each
	 * is null until its setter runs.
	 */
	private String addressPrice;
	private String materialsLink;
	private String regionId;
	private String defaultRegion;
	/**
	 * The list setters store the caller's ArrayList itself and the getters hand back that same
	 * object, so changes made through either reference show in both; both lists are null until
	 * set.
	 */
	private ArrayList<GongshangzhuceicrServiceVo> icrServiceList;
	private String qmbTotalPrice;
	private ArrayList<GongshangzhuceZengpinVo> presentGiftList;
	/**
	 * total is a separate string from qmbTotalPrice, and the class does not relate the two.
	 */
	private String total;

	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getLegalProcedureLine() {
		return legalProcedureLine;
	}
	public void setLegalProcedureLine(String legalProcedureLine) {
		this.legalProcedureLine = legalProcedureLine;
	}
	public String getDetailedLink() {
		return detailedLink;
	}
	public void setDetailedLink(String detailedLink) {
		this.detailedLink = detailedLink;
	}
	public String getAddressDesc() {
		return addressDesc;
	}
	public void setAddressDesc(String addressDesc) {
		this.addressDesc = addressDesc;
	}
	public String getAddressPrice() {
		return addressPrice;
	}
	public void setAddressPrice(String addressPrice) {
		this.addressPrice = addressPrice;
	}
	public String getMaterialsLink() {
		return materialsLink;
	}
	public void setMaterialsLink(String materialsLink) {
		this.materialsLink = materialsLink;
	}
	public String getRegionId() {
		return regionId;
	}
	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
	public String getDefaultRegion() {
		return defaultRegion;
	}
	public void setDefaultRegion(String defaultRegion) {
		this.defaultRegion = defaultRegion;
	}
	public ArrayList<GongshangzhuceicrServiceVo> getIcrServiceList() {
		return icrServiceList;
	}
	public void setIcrServiceList(ArrayList<GongshangzhuceicrServiceVo> icrServiceList) {
		this.icrServiceList = icrServiceList;
	}
	public String getQmbTotalPrice() {
		return qmbTotalPrice;
	}
	public void setQmbTotalPrice(String qmbTotalPrice) {
		this.qmbTotalPrice = qmbTotalPrice;
	}
	public ArrayList<GongshangzhuceZengpinVo> getPresentGiftList() {
		return presentGiftList;
	}
	public void setPresentGiftList(ArrayList<GongshangzhuceZengpinVo> presentGiftList) {
		this.presentGiftList = presentGiftList;
	}


}
