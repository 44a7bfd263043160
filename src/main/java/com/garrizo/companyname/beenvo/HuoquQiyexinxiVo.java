/*
 * Gathers one company's filled-in details as strings: contact name and phone, address and its
 * detail, taxpayer data, company name, tax enrollment code and date, an account date range and a
 * receipt value. Each field has one plain getter and setter, and nothing is checked, derived or
 * defaulted, so every value is null until set.
 */
package com.garrizo.companyname.beenvo;

public class HuoquQiyexinxiVo extends BaseVo{

	private String name;
	/**
	 * mobilePhone is kept as text, so leading zeros or a plus sign survive, and no format is
	 * checked.
	 */
	private String mobilePhone;
	private String address;

	/**
	 * 用户填写的详细地址
	 */
	private String addressDetail;
	/**
	 * 该地址历史纳税人情况
	 */
	private String companyFlag;
	/**
	 * 纳税人类别
	 */
	private String taxType;
	/**
	 * 计算机代码
	 */
	private String computerCode;
	/**
	 * 期限类型
	 */
	private String termType;
	/**
	 * 公司名称
	 */
	private String companyName;

	/**
     * 税务登记证号
     */
    private String taxEnrollmentCode;
    /**
     * 税务登记日期
     */
    private String taxEnrollmentDate;
    /**
     * The begin and end dates are separate strings, with no format check and no test that the
     * begin comes before the end.
     */
    private String doAccountBeginDate;
    private String doAccountEndDate;
    /**
     * 发票领取方式
     */
    private String getReceiptInterval;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMobilePhone() {
		return mobilePhone;
	}
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getAddressDetail() {
		return addressDetail;
	}
	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}
	public String getCompanyFlag() {
		return companyFlag;
	}
	public void setCompanyFlag(String companyFlag) {
		this.companyFlag = companyFlag;
	}
	public String getTaxType() {
		return taxType;
	}
	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}
	/**
	 * computerCode is stored as given, with no length or character check.
	 */
	public String getComputerCode() {
		return computerCode;
	}
	public void setComputerCode(String computerCode) {
		this.computerCode = computerCode;
	}
	public String getTermType() {
		return termType;
	}
	public void setTermType(String termType) {
		this.termType = termType;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getTaxEnrollmentCode() {
		return taxEnrollmentCode;
	}
	public void setTaxEnrollmentCode(String taxEnrollmentCode) {
		this.taxEnrollmentCode = taxEnrollmentCode;
	}
	public String getTaxEnrollmentDate() {
		return taxEnrollmentDate;
	}
	public void setTaxEnrollmentDate(String taxEnrollmentDate) {
		this.taxEnrollmentDate = taxEnrollmentDate;
	}
	public String getDoAccountBeginDate() {
		return doAccountBeginDate;
	}
	public void setDoAccountBeginDate(String doAccountBeginDate) {
		this.doAccountBeginDate = doAccountBeginDate;
	}
	public String getDoAccountEndDate() {
		return doAccountEndDate;
	}
	public void setDoAccountEndDate(String doAccountEndDate) {
		this.doAccountEndDate = doAccountEndDate;
	}
	/**
	 * Because the field itself is named getReceiptInterval, its accessors come out as
	 * getGetReceiptInterval and setGetReceiptInterval, and bean tools read the property as
	 * getReceiptInterval.
	 */
	public String getGetReceiptInterval() {
		return getReceiptInterval;
	}
	public void setGetReceiptInterval(String getReceiptInterval) {
		this.getReceiptInterval = getReceiptInterval;
	}


}
