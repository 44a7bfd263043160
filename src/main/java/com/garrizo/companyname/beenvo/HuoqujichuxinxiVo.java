/*
 * Holds one application's basic data as strings, including township, currency unit, register
 * capital, business term, address ID and detail, purpose, office owner, use mode and term,
 * together with a list of HuoqujichuxinxichuzirenVo capital providers. The flag starts at "0"
 * while all other fields start null, and no accessor checks or derives anything.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class HuoqujichuxinxiVo extends BaseVo{

	/**
	 * '0'代表阅读版申请信息 '1'代表修改版申请信息
	 */
	private String flag = "0";

	public String getFlag() {
		return flag;
	}

	/**
	 * The setter takes any string, including null, so the "0" default holds only until it is first
	 * called.
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * registerCapital and currencyUnit are separate strings, and nothing here ties an amount to
	 * its unit or parses it.
	 */
	private String townshipId;
	private String currencyUnit;
	private String registerCapital;
	private String businessTerm;

	/**
	 * 注册地址ID
	 */
	private String companyAddress;

	/**
	 * 详细地址
	 */
	private String companyAddressDetail;
	/**
	 * 申请原因
	 */
	private String planPurpose;
	/**
	 * 办公场所业主
	 */
	private String officeBuildingOwner;

	/**
	 * 办公场所使用用方式
	 */
	private String getUseMode;

	/**
	 * 租赁期限
	 */
	private String useTerm;

	private ArrayList<HuoqujichuxinxichuzirenVo> providerCapitalList;

	public String getTownshipId() {
		return townshipId;
	}

	public void setTownshipId(String townshipId) {
		this.townshipId = townshipId;
	}

	public String getCurrencyUnit() {
		return currencyUnit;
	}

	public void setCurrencyUnit(String currencyUnit) {
		this.currencyUnit = currencyUnit;
	}

	public String getRegisterCapital() {
		return registerCapital;
	}

	public void setRegisterCapital(String registerCapital) {
		this.registerCapital = registerCapital;
	}

	public String getBusinessTerm() {
		return businessTerm;
	}

	public void setBusinessTerm(String businessTerm) {
		this.businessTerm = businessTerm;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getCompanyAddressDetail() {
		return companyAddressDetail;
	}

	public void setCompanyAddressDetail(String companyAddressDetail) {
		this.companyAddressDetail = companyAddressDetail;
	}

	public String getPlanPurpose() {
		return planPurpose;
	}

	public void setPlanPurpose(String planPurpose) {
		this.planPurpose = planPurpose;
	}

	public String getOfficeBuildingOwner() {
		return officeBuildingOwner;
	}

	public void setOfficeBuildingOwner(String officeBuildingOwner) {
		this.officeBuildingOwner = officeBuildingOwner;
	}

	/**
	 * The field is named getUseMode, so its accessors become getGetUseMode and setGetUseMode, and
	 * bean tools see the property as getUseMode.
	 */
	public String getGetUseMode() {
		return getUseMode;
	}

	public void setGetUseMode(String getUseMode) {
		this.getUseMode = getUseMode;
	}

	public String getUseTerm() {
		return useTerm;
	}

	public void setUseTerm(String useTerm) {
		this.useTerm = useTerm;
	}

	public ArrayList<HuoqujichuxinxichuzirenVo> getProviderCapitalList() {
		return providerCapitalList;
	}

	/**
	 * The provider list is stored and returned by reference without a copy; it is null until this
	 * setter runs.
	 */
	public void setProviderCapitalList(
			ArrayList<HuoqujichuxinxichuzirenVo> providerCapitalList) {
		this.providerCapitalList = providerCapitalList;
	}

}
