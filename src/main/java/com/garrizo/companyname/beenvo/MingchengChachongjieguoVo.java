/*
 * Gathers a name check result: a percent string and five checks, each kept as a String flag next
 * to a list of its own element type. Setters store values as given and getters return them
 * unchanged. Nothing links a flag to its list or computes percent from them, so whoever fills the
 * object must keep each pair consistent. Lists stay null until set, and callers reading them have
 * to allow for that.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class MingchengChachongjieguoVo extends BaseVo {
    /**
     * Kept as text, not a number. The class neither parses nor bounds it, so callers that need
     * arithmetic must parse it themselves and handle a null or non-numeric value.
     */
    private String percent;
    /**
     * This flag and firmForbiddenList below are independent fields: setting one never updates the
     * other.
     */
    private String firmForbiddenFlag;
    private ArrayList<ShanghaojinyongVo> firmForbiddenList;
    /**
     * The remaining four flag/list pairs follow the same pattern, each list typed to its own entry
     * class. Adding a new check therefore means a new flag field, a new list field and their four
     * accessors.
     */
    private String famousBrandDuplicateFlag;
    private ArrayList<ShangbiaoVo> famousBrandDuplicateList;
    private String registeredCompanyFlag;
    private ArrayList<ZaicedengjiVo> registeredCompanyList;
    private String threeYearRevokedFlag;
    private ArrayList<SannianneiVo> threeYearRevokedList;
    private String oneYearUpdateNameFlag;
    private ArrayList<YinianneiVo> oneYearUpdateNameList;


    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getFirmForbiddenFlag() {
        return firmForbiddenFlag;
    }

    public void setFirmForbiddenFlag(String firmForbiddenFlag) {
        this.firmForbiddenFlag = firmForbiddenFlag;
    }

    public ArrayList<ShanghaojinyongVo> getFirmForbiddenList() {
        return firmForbiddenList;
    }

    public void setFirmForbiddenList(ArrayList<ShanghaojinyongVo> firmForbiddenList) {
        this.firmForbiddenList = firmForbiddenList;
    }

    public String getFamousBrandDuplicateFlag() {
        return famousBrandDuplicateFlag;
    }

    public void setFamousBrandDuplicateFlag(String famousBrandDuplicateFlag) {
        this.famousBrandDuplicateFlag = famousBrandDuplicateFlag;
    }

    public ArrayList<ShangbiaoVo> getFamousBrandDuplicateList() {
        return famousBrandDuplicateList;
    }

    public void setFamousBrandDuplicateList(ArrayList<ShangbiaoVo> famousBrandDuplicateList) {
        this.famousBrandDuplicateList = famousBrandDuplicateList;
    }

    public String getRegisteredCompanyFlag() {
        return registeredCompanyFlag;
    }

    public void setRegisteredCompanyFlag(String registeredCompanyFlag) {
        this.registeredCompanyFlag = registeredCompanyFlag;
    }

    public ArrayList<ZaicedengjiVo> getRegisteredCompanyList() {
        return registeredCompanyList;
    }

    public void setRegisteredCompanyList(ArrayList<ZaicedengjiVo> registeredCompanyList) {
        this.registeredCompanyList = registeredCompanyList;
    }

    public String getThreeYearRevokedFlag() {
        return threeYearRevokedFlag;
    }

    public void setThreeYearRevokedFlag(String threeYearRevokedFlag) {
        this.threeYearRevokedFlag = threeYearRevokedFlag;
    }

    public ArrayList<SannianneiVo> getThreeYearRevokedList() {
        return threeYearRevokedList;
    }

    public void setThreeYearRevokedList(ArrayList<SannianneiVo> threeYearRevokedList) {
        this.threeYearRevokedList = threeYearRevokedList;
    }

    public String getOneYearUpdateNameFlag() {
        return oneYearUpdateNameFlag;
    }

    public void setOneYearUpdateNameFlag(String oneYearUpdateNameFlag) {
        this.oneYearUpdateNameFlag = oneYearUpdateNameFlag;
    }

    public ArrayList<YinianneiVo> getOneYearUpdateNameList() {
        return oneYearUpdateNameList;
    }

    public void setOneYearUpdateNameList(ArrayList<YinianneiVo> oneYearUpdateNameList) {
        this.oneYearUpdateNameList = oneYearUpdateNameList;
    }
}
