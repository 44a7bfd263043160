/*
 * Holds one registration region as two strings, the region name and an addressPolicyID, both
 * stored and returned as given with no checks.
 */
package com.garrizo.companyname.beenvo;

//注册地区
public class ZhucediquyuVo extends BaseVo{
    private String addressPolicyID;
    private String region;

    public String getAddressPolicyID() {
        return addressPolicyID;
    }

    public void setAddressPolicyID(String addressPolicyID) {
        this.addressPolicyID = addressPolicyID;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
