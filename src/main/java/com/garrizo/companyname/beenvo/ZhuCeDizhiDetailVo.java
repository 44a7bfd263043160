/*
 * Holds the detail of one registration address as ten strings plus a list of
 * ZhuCeDizhiLunBoDetailVo image entries. Each value has a plain getter and setter with no checks,
 * so any field left unset reads as null.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//注册地址的详情VO
public class ZhuCeDizhiDetailVo extends BaseVo {
    private String title;//标题
    private String addressDesc;//地址简述
    private String purpose;//用途
    private String price;//单价
    /**
     * The totalSum string is stored as given, and this class does not derive it from price or
     * lowestLease.
     */
    private String totalSum;//总计

    public String getTotalSum() {
        return totalSum;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    /**
     * Fields are declared between and after the methods that use them. For instance fields that
     * order does not matter in Java, so commentnum, imageUrlList and the four fields at the end
     * still back the accessors above.
     */
    private String commentnum;//评论数量

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    /**
     * The setter stores the passed list itself rather than a copy, so a later change to that list
     * shows through getImageUrlList. The list is null until it is set.
     */
    private ArrayList<ZhuCeDizhiLunBoDetailVo> imageUrlList;//图片列表

    public ArrayList<ZhuCeDizhiLunBoDetailVo> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(ArrayList<ZhuCeDizhiLunBoDetailVo> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getIsSiteOffice() {
        return isSiteOffice;
    }

    public void setIsSiteOffice(String isSiteOffice) {
        this.isSiteOffice = isSiteOffice;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    private String lowestLease;//最低租赁
    private String supporting;//配套
    private String isSiteOffice;//实地考察
    private String conditions;//注册条件
}
