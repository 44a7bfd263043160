/*
 * Holds the registration address policy guidance as two independent strings, the policy text and a
 * special note. Each is stored and returned unchanged, with no length or format check.
 */
package com.garrizo.companyname.beenvo;

//注册地址的注册地址政策引导VO类
public class ZhucediZhengceGuidingVo extends BaseVo {
   private String addressPolicy;//注册地址政策
    private String specialDescription;//特殊说明

    public String getAddressPolicy() {
        return addressPolicy;
    }

    public void setAddressPolicy(String addressPolicy) {
        this.addressPolicy = addressPolicy;
    }

    public String getSpecialDescription() {
        return specialDescription;
    }

    public void setSpecialDescription(String specialDescription) {
        this.specialDescription = specialDescription;
    }
}
