/*
 * Holds one entry of password fields, title, number, URL and id, as text; it implements
 * Serializable directly instead of extending BaseVo.
 */
package com.garrizo.companyname.beans;

import java.io.Serializable;

/**
 * All four fields are Strings, so Java serialization can write the whole object without any custom
 * handling.
 */
public class WangQiliebiaoDetailVo implements Serializable {
    private String passwordTitle;
    private String passwordNo;
    private String passwordUrl;
    private String passwordId;

    public String getPasswordTitle() {
        return passwordTitle;
    }

    public void setPasswordTitle(String passwordTitle) {
        this.passwordTitle = passwordTitle;
    }

    public String getPasswordNo() {
        return passwordNo;
    }

    public void setPasswordNo(String passwordNo) {
        this.passwordNo = passwordNo;
    }

    public String getPasswordUrl() {
        return passwordUrl;
    }

    public void setPasswordUrl(String passwordUrl) {
        this.passwordUrl = passwordUrl;
    }

    public String getPasswordId() {
        return passwordId;
    }

    public void setPasswordId(String passwordId) {
        this.passwordId = passwordId;
    }
}
