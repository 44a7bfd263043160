/*
 * One owed item for the oweList in QYDACaiwuVo: a name plus an amount kept as a string, with no
 * parsing.
 */
package com.garrizo.companyname.beenvo;

public class QYDAqianDetailVo extends BaseVo {
    private String oweName;
    private String oweSum;

    public String getOweName() {
        return oweName;
    }

    public void setOweName(String oweName) {
        this.oweName = oweName;
    }

    public String getOweSum() {
        return oweSum;
    }

    public void setOweSum(String oweSum) {
        this.oweSum = oweSum;
    }
}
