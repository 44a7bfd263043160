/*
 * Holds remarkCounts as a string, so callers must parse it before using it as a number.
 */
package com.garrizo.companyname.beenvo;

public class PinglunshuVo extends BaseVo {

    private String remarkCounts;

    public String getRemarkCounts() {
        return remarkCounts;
    }

    public void setRemarkCounts(String remarkCounts) {
        this.remarkCounts = remarkCounts;
    }

}
