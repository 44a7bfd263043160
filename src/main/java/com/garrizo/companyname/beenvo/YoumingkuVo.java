/*
 * Holds one good-name library entry as six strings plus two boolean flags, isChoose and isWillDel.
 * Both flags start as false and change only through their setters.
 */
package com.garrizo.companyname.beenvo;

//优名库列表
public class YoumingkuVo extends BaseVo {
    private String excellentNameID;//优名ID
    private String region;//地区
    private String firm;//商号
    private String organizationForm;//行业
    private String tradeCharacteristic;//交易特征
    /**
     * passRate is an unparsed string, so no percent range or number format is enforced here.
     */
    private String passRate;//过审率
    /**
     * The boolean accessors are named isChoose/setChoose and isWillDel/setWillDel. Under the
     * JavaBeans convention, the property names are therefore choose and willDel, not the field
     * names.
     */
    private boolean isChoose = false;
    private boolean isWillDel = false;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isWillDel() {
        return isWillDel;
    }

    public void setWillDel(boolean willDel) {
        isWillDel = willDel;
    }

    public String getExcellentNameID() {
        return excellentNameID;
    }

    public void setExcellentNameID(String excellentNameID) {
        this.excellentNameID = excellentNameID;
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

    public String getOrganizationForm() {
        return organizationForm;
    }

    public void setOrganizationForm(String organizationForm) {
        this.organizationForm = organizationForm;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }
}
