/*
 * Holds company-name inputs and results as strings: organization form, region, firm, trade
 * characteristic, two company type values, a full company name and up to five reserve firms, each
 * name with a pass rate beside it. Every field has one plain getter and setter, and none is
 * computed or checked, so any field not set stays null.
 */
package com.garrizo.companyname.beenvo;

public class HuoqugongsimingchengVo extends BaseVo{

	private String organizationForm;
	private String region;
	/**
	 * firm is a separate field from the five reserve firms, and the class does not copy values
	 * between them.
	 */
	private String firm;
	private String tradeCharacteristic;
	private String companyTypeProperty;
	private String companyTypeForm;
	private String fullCompanyName;
	/**
	 * fullCnPassRate sits beside fullCompanyName; like the five numbered rates it is text, so a
	 * value such as "85" or "85%" is kept exactly as given and must be parsed before any
	 * comparison.
	 */
	private String fullCnPassRate;
	/**
	 * The reserve names and rates come in numbered pairs, reserveFirm1 with firm1PassRate up to
	 * reserveFirm5 with firm5PassRate; nothing links a pair, so setting a name leaves its rate
	 * unchanged and each pair is set on its own.
	 */
	private String reserveFirm1;
	private String firm1PassRate;
	private String reserveFirm2;
	private String firm2PassRate;
	private String reserveFirm3;
	private String firm3PassRate;
	private String reserveFirm4;
	private String firm4PassRate;
	private String reserveFirm5;
	private String firm5PassRate;

	/**
	 * The accessors follow the field order, and no setter touches more than one field.
	 */
	public String getOrganizationForm() {
		return organizationForm;
	}
	public void setOrganizationForm(String organizationForm) {
		this.organizationForm = organizationForm;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getFirm() {
		return firm;
	}
	public void setFirm(String firm) {
		this.firm = firm;
	}
	public String getTradeCharacteristic() {
		return tradeCharacteristic;
	}
	public void setTradeCharacteristic(String tradeCharacteristic) {
		this.tradeCharacteristic = tradeCharacteristic;
	}
	public String getCompanyTypeProperty() {
		return companyTypeProperty;
	}
	public void setCompanyTypeProperty(String companyTypeProperty) {
		this.companyTypeProperty = companyTypeProperty;
	}
	public String getCompanyTypeForm() {
		return companyTypeForm;
	}
	public void setCompanyTypeForm(String companyTypeForm) {
		this.companyTypeForm = companyTypeForm;
	}
	public String getFullCompanyName() {
		return fullCompanyName;
	}
	public void setFullCompanyName(String fullCompanyName) {
		this.fullCompanyName = fullCompanyName;
	}
	public String getFullCnPassRate() {
		return fullCnPassRate;
	}
	public void setFullCnPassRate(String fullCnPassRate) {
		this.fullCnPassRate = fullCnPassRate;
	}
	public String getReserveFirm1() {
		return reserveFirm1;
	}
	public void setReserveFirm1(String reserveFirm1) {
		this.reserveFirm1 = reserveFirm1;
	}
	public String getFirm1PassRate() {
		return firm1PassRate;
	}
	public void setFirm1PassRate(String firm1PassRate) {
		this.firm1PassRate = firm1PassRate;
	}
	public String getReserveFirm2() {
		return reserveFirm2;
	}
	public void setReserveFirm2(String reserveFirm2) {
		this.reserveFirm2 = reserveFirm2;
	}
	public String getFirm2PassRate() {
		return firm2PassRate;
	}
	public void setFirm2PassRate(String firm2PassRate) {
		this.firm2PassRate = firm2PassRate;
	}
	public String getReserveFirm3() {
		return reserveFirm3;
	}
	public void setReserveFirm3(String reserveFirm3) {
		this.reserveFirm3 = reserveFirm3;
	}
	public String getFirm3PassRate() {
		return firm3PassRate;
	}
	public void setFirm3PassRate(String firm3PassRate) {
		this.firm3PassRate = firm3PassRate;
	}
	public String getReserveFirm4() {
		return reserveFirm4;
	}
	public void setReserveFirm4(String reserveFirm4) {
		this.reserveFirm4 = reserveFirm4;
	}
	public String getFirm4PassRate() {
		return firm4PassRate;
	}
	public void setFirm4PassRate(String firm4PassRate) {
		this.firm4PassRate = firm4PassRate;
	}
	public String getReserveFirm5() {
		return reserveFirm5;
	}
	public void setReserveFirm5(String reserveFirm5) {
		this.reserveFirm5 = reserveFirm5;
	}
	public String getFirm5PassRate() {
		return firm5PassRate;
	}
	public void setFirm5PassRate(String firm5PassRate) {
		this.firm5PassRate = firm5PassRate;
	}


}
