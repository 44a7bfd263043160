/*
 * Holds the data of one planned company as a flat set of string fields: name parts, capital and
 * scope, up to three reserve names with pass rates, and contact details. Each setter stores its
 * argument as given and each getter returns it. Nothing derives fullCompanyName from the region,
 * firm, tradeCharacteristic and organizationForm parts, or checks that they agree. Every field
 * starts null and stays so until set.
 */
package com.garrizo.companyname.beenvo;

public class NiSheLiQiyeXinxiVo extends BaseVo {

    private String region;//区域
    private String firm;//字号
    private String tradeCharacteristic;//特点
    private String organizationForm;//组织形式
    /**
     * Set independently of the four name parts above; changing firm alone leaves this full name
     * unchanged.
     */
    private String fullCompanyName;//全称
    /**
     * currencyUnit and registerCapital are separate strings and the amount is not parsed, so a
     * capital such as 100 only means something together with whichever unit was set.
     */
    private String currencyUnit;
    private String registerCapital;
    private String businessScope;
    private String corporationName;
    /**
     * A rate for the full name, kept as text. Like the three firmNPassRate fields, it is neither
     * parsed nor limited to any range.
     */
    private String fullCnPassRate;

    /**
     * Three numbered reserve names, each followed by its own pass rate. The pairing rests only on
     * the matching numbers in the field names, so reserveFirm2 goes with firm2PassRate and with no
     * other rate.
     */
    private String reserveFirm1;
    private String firm1PassRate;
    private String reserveFirm2;
    private String firm2PassRate;

    private String reserveFirm3;
    private String firm3PassRate;
    /**
     * Contact fields: a name, two phone numbers, a mail and two address parts, all plain strings
     * with no format check on the phone numbers or mail.
     */
    private String name;
    private String mobilePhone;
    private String phone;

    private String mail;
    /**
     * address and addressDetail are kept apart and never joined here, so any display of a full
     * address has to combine both.
     */
    private String address;
    private String addressDetail;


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

    public String getOrganizationForm() {
        return organizationForm;
    }

    public void setOrganizationForm(String organizationForm) {
        this.organizationForm = organizationForm;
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

    public String getRegisterCapital() {
        return registerCapital;
    }

    public void setRegisterCapital(String registerCapital) {
        this.registerCapital = registerCapital;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }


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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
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

}
