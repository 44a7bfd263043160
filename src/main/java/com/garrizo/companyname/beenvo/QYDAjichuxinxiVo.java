/*
 * Carries the basic company record as sixteen string fields added to BaseVo. Each field has a
 * matching getter and setter that store and return the reference without parsing or checks. Dates,
 * the business term and the registered capital are all strings, so no format or number range is
 * enforced here. A field that was never set reads as null, and the class does nothing beyond
 * storage.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：企业档案基本信息接口
 */
public class QYDAjichuxinxiVo extends BaseVo {
	private String registerCode;
	private String legalRepresentative;
	private String address;
	/**
	 * Date text is kept as received; no date type or format is imposed.
	 */
	private String establishDate;
	private String businessTerm;
	/**
	 * A string rather than a numeric type, so any arithmetic needs the caller to parse it first
	 * and to cope with non-numeric text.
	 */
	private String registerCapital;
	private String companyType;
	private String businessScope;
	private String enrollmentOffice;
	/**
	 * Status text is kept as given; this class holds no list of allowed values.
	 */
	private String companyStatus;
	private String taxEnrollmentCode;
	private String taxpayerStatus;
	private String companyCode;
	/**
	 * validBeginDate and validEndDate are separate strings, and nothing here checks that the begin
	 * comes before the end.
	 */
	private String validBeginDate;
	private String validEndDate;
	private String approvalCode;

	public String getRegisterCode() {
		return registerCode;
	}

	public void setRegisterCode(String registerCode) {
		this.registerCode = registerCode;
	}

	public String getLegalRepresentative() {
		return legalRepresentative;
	}

	public void setLegalRepresentative(String legalRepresentative) {
		this.legalRepresentative = legalRepresentative;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getEstablishDate() {
		return establishDate;
	}

	public void setEstablishDate(String establishDate) {
		this.establishDate = establishDate;
	}

	public String getBusinessTerm() {
		return businessTerm;
	}

	public void setBusinessTerm(String businessTerm) {
		this.businessTerm = businessTerm;
	}

	public String getRegisterCapital() {
		return registerCapital;
	}

	public void setRegisterCapital(String registerCapital) {
		this.registerCapital = registerCapital;
	}

	public String getCompanyType() {
		return companyType;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public String getBusinessScope() {
		return businessScope;
	}

	public void setBusinessScope(String businessScope) {
		this.businessScope = businessScope;
	}

	public String getEnrollmentOffice() {
		return enrollmentOffice;
	}

	public void setEnrollmentOffice(String enrollmentOffice) {
		this.enrollmentOffice = enrollmentOffice;
	}

	public String getCompanyStatus() {
		return companyStatus;
	}

	public void setCompanyStatus(String companyStatus) {
		this.companyStatus = companyStatus;
	}

	public String getTaxEnrollmentCode() {
		return taxEnrollmentCode;
	}

	public void setTaxEnrollmentCode(String taxEnrollmentCode) {
		this.taxEnrollmentCode = taxEnrollmentCode;
	}

	public String getTaxpayerStatus() {
		return taxpayerStatus;
	}

	public void setTaxpayerStatus(String taxpayerStatus) {
		this.taxpayerStatus = taxpayerStatus;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getValidBeginDate() {
		return validBeginDate;
	}

	public void setValidBeginDate(String validBeginDate) {
		this.validBeginDate = validBeginDate;
	}

	public String getValidEndDate() {
		return validEndDate;
	}

	public void setValidEndDate(String validEndDate) {
		this.validEndDate = validEndDate;
	}

	public String getApprovalCode() {
		return approvalCode;
	}

	public void setApprovalCode(String approvalCode) {
		this.approvalCode = approvalCode;
	}
}
