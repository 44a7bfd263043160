/*
 * Holds one trade-name entry as five independent strings, each with a plain getter and setter that
 * accept any value.
 */
package com.garrizo.companyname.beenvo;

//同行使用的商号列表
public class TonghangshiyongshanghaoVo extends BaseVo{
    /**
     * All five fields start as null and no setter checks its input, so a getter returns null for
     * any field never set.
     */
    private String region;//地区
    private String firm;//商号
    private String tradeCharacteristic;//交易特征
    private String tradeOrganization;//交易组织形式
    private String companyAddress;//地址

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

    public String getTradeOrganization() {
        return tradeOrganization;
    }

    public void setTradeOrganization(String tradeOrganization) {
        this.tradeOrganization = tradeOrganization;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }
}
