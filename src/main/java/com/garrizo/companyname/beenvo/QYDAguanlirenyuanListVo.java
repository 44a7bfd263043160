/*
 * Wraps a list of QYDAguanlirenyuanDetailVo as manageMemberInfoList. The list is kept by reference
 * and stays null until the setter runs.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class QYDAguanlirenyuanListVo extends BaseVo {

    private ArrayList<QYDAguanlirenyuanDetailVo> manageMemberInfoList;

    public ArrayList<QYDAguanlirenyuanDetailVo> getManageMemberInfoList() {
        return manageMemberInfoList;
    }

    public void setManageMemberInfoList(ArrayList<QYDAguanlirenyuanDetailVo> manageMemberInfoList) {
        this.manageMemberInfoList = manageMemberInfoList;
    }

}
