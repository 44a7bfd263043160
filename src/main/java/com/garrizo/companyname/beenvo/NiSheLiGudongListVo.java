/*
 * Wraps a list of NiSheLiQiYeXxGudongVo as shareholderList. The getter returns the stored list
 * itself, so changes made through it alter this object.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class NiSheLiGudongListVo extends BaseVo {

    private ArrayList<NiSheLiQiYeXxGudongVo> shareholderList;

    public ArrayList<NiSheLiQiYeXxGudongVo> getShareholderList() {
        return shareholderList;
    }

    public void setShareholderList(ArrayList<NiSheLiQiYeXxGudongVo> shareholderList) {
        this.shareholderList = shareholderList;
    }

}
