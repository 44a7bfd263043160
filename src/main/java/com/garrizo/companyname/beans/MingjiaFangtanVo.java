/*
 * Holds one entry of MimaXiangqingVo's resultList: a description, a source and an id, all text. It
 * does not extend BaseVo, so it carries only these three values.
 */
package com.garrizo.companyname.beans;

public class MingjiaFangtanVo {
    private String passwordDesc;
    private String passwordSource;
    private String interId;//访谈Id

    public String getPasswordDesc() {
        return passwordDesc;
    }

    public void setPasswordDesc(String passwordDesc) {
        this.passwordDesc = passwordDesc;
    }

    public String getPasswordSource() {
        return passwordSource;
    }

    public void setPasswordSource(String passwordSource) {
        this.passwordSource = passwordSource;
    }

    public String getInterId() {
        return interId;
    }

    public void setInterId(String interId) {
        this.interId = interId;
    }
}
