/*
 * Holds a company-name duplicate-check result as twenty-one independent String properties. These
 * cover the submitted name parts (region, firm, trade, organization form), a result score and
 * notice, forbidden-word details, famous-trademark details, identical-name indicators, and the
 * resulting firm, organization name and address. Each getter returns its field and each setter
 * stores its argument. Nothing is parsed, checked or derived between fields, so keeping related
 * values consistent is up to the code that fills them, and every value is null until set.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：查重结果
 * 
 * */
public class ChachongjieguoVo extends BaseVo{
	private String region;// 登记区域
	private String firm;
	private String trade;
	private String organizationForm;
	/**
	 * A percentage kept as text. Any numeric use must parse it, and a null or non-numeric value
	 * fails there rather than here.
	 */
	private String resultPercentum;
	private String resultNotice;
	/**
	 * Fields prefixed with is hold Strings rather than booleans, so they accept whatever the
	 * producer sends, with no type check.
	 */
	private String isDeregulation;
	/**
	 * The forbidden word, type and grounds are separate fields with no link enforced. Setting one
	 * neither clears nor fills the others.
	 */
	private String forbiddenWord;
	private String forbiddenType;
	private String forbiddenGrounds;
	/**
	 * The famous-trademark group follows the same pattern: an indicator string plus type, firm,
	 * company name and grounds, each set on its own.
	 */
	private String isFamousTrademark;
	private String famousType;
	private String famousFirm;
	private String famousCompanyName;
	private String famousGrounds;
	/**
	 * The three identical-name indicators are independent strings; none is computed from another.
	 */
	private String isIdenticalName;
	private String isIdenticalNameRevokeBefore3Year;
	private String isIdenticalNameRenameBefore1Year;
	/**
	 * These result fields are kept apart from the submitted firm and organization form above, and
	 * nothing copies one into the other.
	 */
	private String resultFirm;
	private String resultOrganizationName;
	private String resultOrganizationAddress;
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
	public String getTrade() {
		return trade;
	}
	public void setTrade(String trade) {
		this.trade = trade;
	}
	public String getOrganizationForm() {
		return organizationForm;
	}
	public void setOrganizationForm(String organizationForm) {
		this.organizationForm = organizationForm;
	}
	public String getResultPercentum() {
		return resultPercentum;
	}
	public void setResultPercentum(String resultPercentum) {
		this.resultPercentum = resultPercentum;
	}
	public String getResultNotice() {
		return resultNotice;
	}
	public void setResultNotice(String resultNotice) {
		this.resultNotice = resultNotice;
	}
	public String getIsDeregulation() {
		return isDeregulation;
	}
	public void setIsDeregulation(String isDeregulation) {
		this.isDeregulation = isDeregulation;
	}
	public String getForbiddenWord() {
		return forbiddenWord;
	}
	public void setForbiddenWord(String forbiddenWord) {
		this.forbiddenWord = forbiddenWord;
	}
	public String getForbiddenType() {
		return forbiddenType;
	}
	public void setForbiddenType(String forbiddenType) {
		this.forbiddenType = forbiddenType;
	}
	public String getForbiddenGrounds() {
		return forbiddenGrounds;
	}
	public void setForbiddenGrounds(String forbiddenGrounds) {
		this.forbiddenGrounds = forbiddenGrounds;
	}
	public String getIsFamousTrademark() {
		return isFamousTrademark;
	}
	public void setIsFamousTrademark(String isFamousTrademark) {
		this.isFamousTrademark = isFamousTrademark;
	}
	public String getFamousType() {
		return famousType;
	}
	public void setFamousType(String famousType) {
		this.famousType = famousType;
	}
	public String getFamousFirm() {
		return famousFirm;
	}
	public void setFamousFirm(String famousFirm) {
		this.famousFirm = famousFirm;
	}
	public String getFamousCompanyName() {
		return famousCompanyName;
	}
	public void setFamousCompanyName(String famousCompanyName) {
		this.famousCompanyName = famousCompanyName;
	}
	public String getFamousGrounds() {
		return famousGrounds;
	}
	public void setFamousGrounds(String famousGrounds) {
		this.famousGrounds = famousGrounds;
	}
	public String getIsIdenticalName() {
		return isIdenticalName;
	}
	public void setIsIdenticalName(String isIdenticalName) {
		this.isIdenticalName = isIdenticalName;
	}
	public String getIsIdenticalNameRevokeBefore3Year() {
		return isIdenticalNameRevokeBefore3Year;
	}
	public void setIsIdenticalNameRevokeBefore3Year(String isIdenticalNameRevokeBefore3Year) {
		this.isIdenticalNameRevokeBefore3Year = isIdenticalNameRevokeBefore3Year;
	}
	public String getIsIdenticalNameRenameBefore1Year() {
		return isIdenticalNameRenameBefore1Year;
	}
	public void setIsIdenticalNameRenameBefore1Year(String isIdenticalNameRenameBefore1Year) {
		this.isIdenticalNameRenameBefore1Year = isIdenticalNameRenameBefore1Year;
	}
	public String getResultFirm() {
		return resultFirm;
	}
	public void setResultFirm(String resultFirm) {
		this.resultFirm = resultFirm;
	}
	public String getResultOrganizationName() {
		return resultOrganizationName;
	}
	public void setResultOrganizationName(String resultOrganizationName) {
		this.resultOrganizationName = resultOrganizationName;
	}
	public String getResultOrganizationAddress() {
		return resultOrganizationAddress;
	}
	public void setResultOrganizationAddress(String resultOrganizationAddress) {
		this.resultOrganizationAddress = resultOrganizationAddress;
	}
}
