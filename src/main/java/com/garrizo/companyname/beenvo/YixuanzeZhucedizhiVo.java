/*
 * Holds the chosen registration address as seven strings, each with a plain getter and setter and
 * no checks.
 */
package com.garrizo.companyname.beenvo;

//已选择注册地址的VO类
public class YixuanzeZhucedizhiVo extends BaseVo{
   private String parkName;//园区名

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }
    /**
     * Fields are declared in three places, around and after the accessors. Java lets instance
     * fields be used before their declaration, so the later lowestLease, supporting and totalSum
     * still back the methods above them.
     */
    private String addressDesc;//地址简述
    private String purpose;//用途
    private String price;//单价

    public String getAddressDesc() {
        return addressDesc;
    }

    public void setAddressDesc(String addressDesc) {
        this.addressDesc = addressDesc;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLowestLease() {
        return lowestLease;
    }

    public void setLowestLease(String lowestLease) {
        this.lowestLease = lowestLease;
    }

    public String getSupporting() {
        return supporting;
    }

    public void setSupporting(String supporting) {
        this.supporting = supporting;
    }

    public String getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    private String lowestLease;//最低租赁
    private String supporting;//配套
    /**
     * totalSum is a separate string, and this class does not compute it from price or lowestLease.
     */
    private String totalSum;//总计：
}
