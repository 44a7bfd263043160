/*
 * Holds a single excellentNameID string, null until set, through a plain getter and setter.
 */
package com.garrizo.companyname.beenvo;

public class JiaruYoumingkuVo extends BaseVo {

    private String excellentNameID;

    public String getExcellentNameID() {
        return excellentNameID;
    }

    public void setExcellentNameID(String excellentNameID) {
        this.excellentNameID = excellentNameID;
    }

}
