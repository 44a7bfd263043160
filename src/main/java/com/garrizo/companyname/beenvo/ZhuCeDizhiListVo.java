/*
 * Carries one page of registration addresses: a list of ZhuCeDizhiListDetailVo items and
 * totalPages. totalPages is a string that is not derived from, or checked against, the list size.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//注册地址列表
public class ZhuCeDizhiListVo extends BaseVo {
    private ArrayList<ZhuCeDizhiListDetailVo> addressList;
    private String totalPages;


    public ArrayList<ZhuCeDizhiListDetailVo> getAddressList() {
        return addressList;
    }

    public void setAddressList(ArrayList<ZhuCeDizhiListDetailVo> addressList) {
        this.addressList = addressList;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }
}
