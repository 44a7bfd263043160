/*
 * Holds one remark as strings: head image URL, region, time, content and mobile phone.
 */
package com.garrizo.companyname.beenvo;

public class PinglunxiangqingVo extends BaseVo {
    /**
     * Stored as given, with no URL check.
     */
    private String headImageUrl;
    private String region;
    /**
     * The time is plain text with no parsing or format rule here. Ordering remarks by this value
     * sorts text, not instants, unless the caller parses it first.
     */
    private String remarkTime;
    private String remarkContent;
    private String mobilePhone;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRemarkTime() {
        return remarkTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.remarkTime = remarkTime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }
}
