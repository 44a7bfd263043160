/*
 * Holds the set of materials to prepare in advance as plain strings. Each field has a getter and
 * setter with no checks, so any value, null included, is stored and returned as given. Only
 * isShowquan starts with a value; every other field stays null until its setter runs.
 */
package com.garrizo.companyname.beenvo;

//提前准备材料
public class TiqianzhunbeiCailiaoVo extends BaseVo{
    /**
     * Starts as the string "0" instead of null, so a new object already returns "0" here while the
     * other getters return null. The meanings of other values are not fixed by this class.
     */
    private String isShowquan="0";

    /**
     * The four numbered fields are independent strings, and this class keeps no order or link
     * between them.
     */
    private String shouquan1;
    private String shouquan2;
    private String shouquan3;
    private String shouquan4;
    private String corporation;
    private String npShareholder;
    private String corporationShareholder;
    private String allMember;
    private String buildingOwner;

    public String getIsShowquan() {
        return isShowquan;
    }

    public void setIsShowquan(String isShowquan) {
        this.isShowquan = isShowquan;
    }

    public String getShouquan1() {
        return shouquan1;
    }

    public void setShouquan1(String shouquan1) {
        this.shouquan1 = shouquan1;
    }

    public String getShouquan2() {
        return shouquan2;
    }

    public void setShouquan2(String shouquan2) {
        this.shouquan2 = shouquan2;
    }

    public String getShouquan3() {
        return shouquan3;
    }

    public void setShouquan3(String shouquan3) {
        this.shouquan3 = shouquan3;
    }

    public String getShouquan4() {
        return shouquan4;
    }

    public void setShouquan4(String shouquan4) {
        this.shouquan4 = shouquan4;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getNpShareholder() {
        return npShareholder;
    }

    public void setNpShareholder(String npShareholder) {
        this.npShareholder = npShareholder;
    }

    public String getCorporationShareholder() {
        return corporationShareholder;
    }

    public void setCorporationShareholder(String corporationShareholder) {
        this.corporationShareholder = corporationShareholder;
    }

    public String getAllMember() {
        return allMember;
    }

    public void setAllMember(String allMember) {
        this.allMember = allMember;
    }

    public String getBuildingOwner() {
        return buildingOwner;
    }

    public void setBuildingOwner(String buildingOwner) {
        this.buildingOwner = buildingOwner;
    }
}
