/*
 * Holds the registerUserID string, null until set, through a plain getter and setter.
 */
package com.garrizo.companyname.beenvo;

public class LoginVo extends BaseVo {
    private String registerUserID;

    public String getRegisterUserID() {
        return registerUserID;
    }

    public void setRegisterUserID(String registerUserID) {
        this.registerUserID = registerUserID;
    }

}
