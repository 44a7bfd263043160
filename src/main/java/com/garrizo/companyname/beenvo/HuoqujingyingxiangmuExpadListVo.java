/*
 * Wraps a list of HuoqujingyingxiangmuExpadVo entries behind a getter and setter. The list is held
 * by reference and stays null until it is set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class HuoqujingyingxiangmuExpadListVo extends BaseVo {

    private ArrayList<HuoqujingyingxiangmuExpadVo> businessItemList;

    public ArrayList<HuoqujingyingxiangmuExpadVo> getBusinessItemList() {
        return businessItemList;
    }

    public void setBusinessItemList(ArrayList<HuoqujingyingxiangmuExpadVo> businessItemList) {
        this.businessItemList = businessItemList;
    }

}
