/*
 * Holds only the registered user ID as a string, which is null until the setter runs.
 */
package com.garrizo.companyname.beenvo;

//注册实体类
public class ZhuceVo extends BaseVo{
    private String registerUserID;//注册用户ID

    public String getRegisterUserID() {
        return registerUserID;
    }

    public void setRegisterUserID(String registerUserID) {
        this.registerUserID = registerUserID;
    }
}
