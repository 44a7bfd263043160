/*
 * Describes one shareholder entry, the element type of NiSheLiGudongListVo, entirely as strings:
 * name, flag, capital amount, currency, license type and code, and an ID. No setter validates or
 * converts, and every field is null until set.
 */
package com.garrizo.companyname.beenvo;

public class NiSheLiQiYeXxGudongVo extends BaseVo {

    private String shareholderName;

    private String shareholderFlag;

    /**
     * An amount held as text, with currencyUnit kept apart. The class neither combines nor checks
     * them, so a caller must read both to interpret the sum.
     */
    private String provideCapitalSum;

    private String currencyUnit;

    private String lincenseType;

    private String licenseCode;



    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public String getLincenseType() {
        return lincenseType;
    }

    public void setLincenseType(String lincenseType) {
        this.lincenseType = lincenseType;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    /**
     * Declared among the accessors, but behaves like the other fields: a private string with its
     * own getter and setter.
     */
    private String shareholderID;

    public String getShareholderFlag() {
        return shareholderFlag;
    }

    public void setShareholderFlag(String shareholderFlag) {
        this.shareholderFlag = shareholderFlag;
    }

    public String getShareholderID() {
        return shareholderID;
    }

    public void setShareholderID(String shareholderID) {
        this.shareholderID = shareholderID;
    }

    public String getShareholderName() {
        return shareholderName;
    }

    public void setShareholderName(String shareholderName) {
        this.shareholderName = shareholderName;
    }

    public String getProvideCapitalSum() {
        return provideCapitalSum;
    }

    public void setProvideCapitalSum(String provideCapitalSum) {
        this.provideCapitalSum = provideCapitalSum;
    }

}
